/*
 * Runs one EMV card transaction against the device's EMV module as a chain of steps. startTransfer
 * builds a PbocTransaction from the card type last read, the amounts and any online PIN settings.
 * advanceStep then sets currentStep, sends that step's code through processStep, and lets the
 * StepHandler mapped to the step read the result code; the handler advances again, ends, falls
 * back or goes online. The online branch passes through REQUEST_ONLINE and SECOND_ISSUANCE before
 * endTransfer. Listener callbacks run on one static thread pool shared by every controller, so
 * currentStep, transInfo and onlineApproved are touched from the caller's thread and from pool
 * tasks. Failures raised while steps are processed go to finishWithError, which stops the EMV
 * module and reports onError.
 */
package com.newland.me.module.emv;

import com.newland.me.command.builder.CommandBuilder;
import com.newland.me.protocol.codec.IntFieldCodec;
import com.newland.me.device.external.bluetooth.BlueToothCallback;
import com.newland.mtype.Device;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.emv.AbstractEmvPackage;
import com.newland.mtype.module.common.emv.EmvCardInfo;
import com.newland.mtype.module.common.emv.EmvControllerListener;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvTransferException;
import com.newland.mtype.module.common.emv.OnlinePinConfig;
import com.newland.mtype.module.common.emv.ProcessEmvStepException;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.util.Dump;
import com.newland.mtype.util.ISOUtils;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class EmvTransactionController implements EmvTransController {

    /**
     * Result codes from getExecuteRslt: ABORT_CODE ends the transfer as declined, just like code
     * 2, and STOP_CODE makes onProcessed take the fallback path.
     */
    public static final int ABORT_CODE = 0xFF;
    public static final int STOP_CODE = 0xFE;
    /**
     * Pool sizing for EXECUTOR: five core threads run callbacks first, and further tasks wait in
     * the 10-slot EXECUTOR_QUEUE. Only when that queue is full does the pool grow toward 64
     * threads; past that, execute throws RejectedExecutionException to the caller under the pool's
     * default policy.
     */
    public static final int CORE_POOL_SIZE = 5;
    public static final int MAX_POOL_SIZE = 64;

    public static final int STEP_ICC = 0x01;

    public static final int PIN_MODE_PLAIN = 0;
    public static final int PIN_MODE_ONLINE = 1;

    /**
     * Of these result codes, onProcessed compares SELECT_FIRST (0) and RESULT_APPROVED (1) with
     * the execute result: 0 means continue with the next step, and 1 means approval, but only
     * while the step is AWAITING_RESULT.
     */
    public static final int SELECT_FIRST = 0;
    public static final int SELECT_SECOND = 1;
    public static final int RESULT_FAILED = 0;
    public static final int RESULT_APPROVED = 1;

    public static final int REQUEST_CODE_ONLINE = 4;
    public static final int REQUEST_CODE_ARQC = 6;

    public static final int ENTRY_MODE_MAG = 0;
    public static final int ENTRY_MODE_ICC = 1;
    public static final int ENTRY_MODE_RF = 2;
    public static final int ENTRY_MODE_OTHER = 3;
    public static final int ENTRY_MODE_UNKNOWN = 4;

    public static final BlockingQueue<Runnable> EXECUTOR_QUEUE = new LinkedBlockingQueue<Runnable>(10);
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Threads are numbered from 1 per pool, giving names such as "EMV EXECUTOR -1" and
            // then "EMV EXECUTOR -2".
            return new Thread(r, "EMV EXECUTOR -" + threadNumber.getAndIncrement());
        }
    };
    /**
     * Threads above the core five are released after one idle second.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
            EXECUTOR_QUEUE, THREAD_FACTORY);

    public static DeviceLogger LOGGER = DeviceLoggerFactory.getLogger(ReaderCallback.class);

    /**
     * Step-to-code table sent with setPbocStep; any step that reaches the generic branch of
     * advanceStep without an entry here makes it throw.
     */
    public static Map<EmvStep, Integer> STEP_TO_PBOC_CODE = new HashMap<EmvStep, Integer>();
    /**
     * Built once at class load from the tags EmvTransInfo declares, and attached to every request
     * as transTags.
     */
    public static byte[] RELATIVE_TAGS;

    static {
        STEP_TO_PBOC_CODE.put(EmvStep.SELECT_APPLICATION, 0);
        STEP_TO_PBOC_CODE.put(EmvStep.TRANSFER_CONFIRM, 1);
        STEP_TO_PBOC_CODE.put(EmvStep.PIN_ENTRY, 4);
        STEP_TO_PBOC_CODE.put(EmvStep.AWAITING_RESULT, 6);
        Set relativeTags = AbstractEmvPackage.getRelativeTags(EmvTransInfo.class);
        RELATIVE_TAGS = EmvModule2.packTags(relativeTags);
        LOGGER.debug("trans context: " + Dump.getHexDump(relativeTags));
    }

    public EmvControllerListener listener;
    public EmvModule2 emvModule;
    public Device device;
    public PbocTransaction transRequest;
    public SecondIssuanceRequest secondIssuanceRequest;
    public EmvTransInfo transInfo = null;
    /**
     * volatile so that pool threads running handlers and listener callbacks see the latest step
     * written on another thread; FINISHED marks a controller whose module has been stopped.
     */
    public volatile EmvStep currentStep = EmvStep.IDLE;
    /**
     * One handler per device-processed step, filled by initStepHandlers; advanceStep throws if a
     * mapped step has no handler here.
     */
    public final Map<EmvStep, StepCallback> stepHandlers = new HashMap<EmvStep, StepCallback>();
    /**
     * Set by onProcessed when result 3 arrives at AWAITING_RESULT; advanceStep then routes to
     * REQUEST_ONLINE instead of FINISHED.
     */
    public boolean onlineApproved = false;
    /**
     * Passed to EmvStep.next to choose the step after the current one; the three-argument
     * constructor replaces it with the caller's list object itself.
     */
    public List<EmvStep> allowedSteps = new ArrayList<EmvStep>();

    public EmvTransactionController(Device device, EmvControllerListener listener) {
        this.listener = listener;
        this.device = device;
        // The module registered as COMMON_EMV must be an EmvModule2; any other type fails here
        // with ClassCastException.
        emvModule = (EmvModule2) device.getStandardModule(ModuleType.COMMON_EMV);
        initStepHandlers();
    }

    public EmvTransactionController(Device device, EmvControllerListener listener, List<EmvStep> allowedSteps) {
        this(device, listener);
        this.allowedSteps = allowedSteps;
        initStepHandlers();
    }

    /**
     * Static accessors like this one are what the inner step handlers use to read and drive the
     * enclosing controller.
     */
    public static EmvTransInfo getTransInfo(EmvTransactionController controller) {
        return controller.transInfo;
    }

    /**
     * Converts to minor units by rounding half up to two decimals and then scaling by 100, so
     * 12.345 becomes 12.35 and then "1235". Values above 999999999999 (twelve digits) are
     * rejected, and a negative amount keeps its sign, so -1.00 gives "-100".
     */
    private String formatAmount(BigDecimal amt) {
        BigInteger value = amt.setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).toBigInteger();
        if (value.compareTo(BigInteger.valueOf(999999999999L)) > 0) {
            throw new IllegalArgumentException("amt out of range:" + value);
        }
        return value.toString();
    }

    public static ThreadPoolExecutor getExecutor() {
        return EXECUTOR;
    }

    public static void reportError(EmvTransactionController controller, Exception e) {
        controller.finishWithError(e);
    }

    /**
     * Only legal from AWAITING_RESULT; any other step throws EmvTransferException, which
     * advanceStep's catch turns into finishWithError. After the switch, the listener's
     * onRequestOnline is called on the executor.
     */
    private void startOnlineRequest(EmvTransInfo transInfo) throws Exception {
        synchronized (this.currentStep) {
            if (currentStep == EmvStep.AWAITING_RESULT) {
                currentStep = EmvStep.REQUEST_ONLINE;
            } else {
                throw new EmvTransferException("not accepted step:" + this.currentStep);
            }
        }
        notifyRequestOnline(transInfo);
    }

    /**
     * Stops the module with failure and logs the error if stopping itself throws; the original
     * exception reaches onError in every case.
     */
    private void finishWithError(Exception e) {
        try {
            finishEmv(false);
        } catch (Exception finishError) {
            LOGGER.error("invoke emv finish command failed!", finishError);
        } finally {
            notifyEmvError(e);
        }
    }

    /**
     * Runs stopEmv at most once: a second call finds FINISHED and returns. The step is marked
     * before stopEmv, so a throwing stopEmv still leaves the controller finished.
     */
    private void finishEmv(boolean success) {
        synchronized (this.currentStep) {
            if (currentStep == EmvStep.FINISHED) {
                return;
            }
            currentStep = EmvStep.FINISHED;
        }
        emvModule.stopEmv(success);
    }

    private void notifyEmvFinished(final boolean success, final EmvTransInfo transInfo) {
        // If onEmvFinished throws, reportError calls finishWithError, whose finishEmv returns
        // early because the step is already FINISHED, so only onError follows.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getListener(EmvTransactionController.this).onEmvFinished(success, transInfo);
                } catch (Exception e) {
                    reportError(EmvTransactionController.this, e);
                }
            }
        });
    }

    public static boolean setOnlineApproved(EmvTransactionController controller, boolean approved) {
        controller.onlineApproved = approved;
        return approved;
    }

    /**
     * Compares by identity, which suits enum constants; an empty array yields false.
     */
    private boolean containsType(ModuleType[] supportModules, ModuleType type) {
        for (ModuleType moduleType : supportModules) {
            if (type == moduleType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Serialises the online PIN settings in a fixed order: encoded key index, encoded manage type,
     * one zero byte, twenty bytes of 0x46, key length as four BCD digits, key bytes, encoded
     * maximum PIN length, ten padding bytes, skip flag 1 or 0, encoded timeout, then the GBK text
     * length as four BCD digits and the text. A null config yields null.
     */
    private byte[] buildPinConfigPayload(OnlinePinConfig config) {
        if (config == null) {
            return null;
        }
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // WK Config
            WorkingKey wk = config.getWorkingKey();
            if (wk == null) {
                throw new IllegalArgumentException("wk should not be null!");
            }
            int usage;
            byte[] keyValue;
            // Both branches send the key index; only an outside working key also sends its bytes,
            // otherwise the key field is empty and its length is 0.
            if (!wk.isUsingOutWK()) {
                usage = wk.getIndex();
                keyValue = new byte[0];
            } else {
                usage = wk.getIndex();
                keyValue = wk.getWk();
            }
            // PIN Manage Type
            PinManageType pinManageType = config.getPinManageType();
            int pinLen = config.getInputMaxLen();
            byte[] pinPadChars = config.getPinPadding();
            boolean pinSkipEnable = config.isEnterEnabled();
            int pinTimeout = config.getTimeout();
            String tips = config.getDisplayContent();

            IntFieldCodec ipeCodec = new IntFieldCodec();
            os.write(ipeCodec.encode(usage));
            os.write(new CommandBuilder.KsnInfo().encodeManageType(pinManageType));
            os.write(0);
            byte[] keyValueLenBuf = new byte[20];
            Arrays.fill(keyValueLenBuf, (byte) 0x46);
            os.write(keyValueLenBuf);
            os.write(ISOUtils.intToBCD(keyValue.length, 4, true));
            os.write(keyValue);
            os.write(ipeCodec.encode(pinLen));
            // With no padding given, ten zero bytes are used; a padding of any length other than
            // ten is rejected.
            if (pinPadChars == null) {
                pinPadChars = new byte[10];
                Arrays.fill(pinPadChars, (byte) 0x00);
            }
            if (pinPadChars.length != 10) {
                throw new EmvTransferException("pin padding length should be 10!");
            }
            os.write(pinPadChars);
            if (pinSkipEnable) {
                os.write(ipeCodec.encode(1));
            } else {
                os.write(ipeCodec.encode(0));
            }
            os.write(ipeCodec.encode(pinTimeout));
            // A null display text fails here; like every error in this method it is rethrown
            // wrapped in EmvTransferException.
            byte[] tipBytes = tips.getBytes("GBK");
            os.write(ISOUtils.intToBCD(tipBytes.length, 4, true));
            os.write(tipBytes);
            byte[] payload = os.toByteArray();
            LOGGER.debug("pin config payload:" + Dump.getHexDump(payload));
            return payload;
        } catch (Exception e) {
            throw new EmvTransferException("failed to create pinconfg payload:" + e.getMessage(), e);
        }
    }

    public static EmvStep getCurrentStep(EmvTransactionController controller) {
        return controller.currentStep;
    }

    public static DeviceLogger getLogger() {
        return LOGGER;
    }

    /**
     * Runs outside advanceStep's error handling, so its exceptions reach the caller of
     * startTransfer directly and no listener callback runs.
     */
    private void prepareTransfer(int tranType, int tranSubType, BigDecimal amount, BigDecimal otherAmount, boolean isIccForceOnline) {
        transRequest = new PbocTransaction();
        BlueToothCallback externalModule = getExternalModule();
        // The external module's last card read picks the card type. Contact IC is checked first,
        // so a read listing both IC and RF gives type 0; a read with neither, such as a magnetic
        // stripe only, is refused.
        if (externalModule.getLastReadModules() == null) {
            throw new EmvTransferException("get last cardread state failed!");
        }
        if (containsType(externalModule.getLastReadModules(), ModuleType.COMMON_ICCARD)) {
            transRequest.setCardType(0);
        } else if (containsType(externalModule.getLastReadModules(), ModuleType.COMMON_RFCARD)) {
            transRequest.setCardType(1);
        } else {
            throw new EmvTransferException("Magnetic card should not start an emv transfer flow!");
        }
        transRequest.setTransType(tranType);
        transRequest.setTransSubType(tranSubType);

        // A null amount leaves the request's amount unset rather than zero.
        if (amount != null) {
            transRequest.setAmount(formatAmount(amount));
        }
        if (otherAmount != null) {
            transRequest.setOtherAmount(formatAmount(otherAmount));
        }
        OnlinePinConfig config = emvModule.getOnlinePinConfig();
        if (isIccForceOnline) {
            transRequest.setForceOnline(true);
        } else {
            transRequest.setForceOnline(false);
        }
        // PIN config is attached only when the module has one configured.
        if (config != null) {
            transRequest.setPinConfig(buildPinConfigPayload(config));
        }
        transRequest.setTransTags(RELATIVE_TAGS);
    }

    public static void finishTransfer(EmvTransactionController controller, boolean success) {
        controller.endTransfer(success);
    }

    private void notifyFallback(final EmvTransInfo info) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getListener(EmvTransactionController.this).onFallback(info);
                } catch (Exception e) {
                    reportError(EmvTransactionController.this, e);
                }
            }
        });
    }

    /**
     * A failing onError is only logged, because passing it to reportError would call
     * finishWithError, which queues another onError and could repeat without end.
     */
    private void notifyEmvError(final Exception error) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getListener(EmvTransactionController.this).onError(EmvTransactionController.this, error);
                } catch (Exception e) {
                    getLogger().error("do listener onEmvError meeting error!", e);
                }
            }
        });
    }

    /**
     * onEmvFinished is queued even when stopping fails; in that case finishWithError has already
     * queued onError, so both callbacks are sent.
     */
    private void endTransfer(boolean approved) {
        try {
            finishEmv(approved);
        } catch (Exception e) {
            finishWithError(e);
        } finally {
            notifyEmvFinished(approved, transInfo);
        }
    }

    /**
     * AWAITING_RESULT gets UnusedStep, whose results are settled by onProcessed's code checks;
     * REQUEST_ONLINE, SECOND_ISSUANCE and FINISHED need no handler because advanceStep handles
     * them directly.
     */
    private void initStepHandlers() {
        stepHandlers.put(EmvStep.SELECT_APPLICATION, new SelectApplicationStep());
        stepHandlers.put(EmvStep.TRANSFER_CONFIRM, new TransferConfirmStep());
        stepHandlers.put(EmvStep.PIN_ENTRY, new PinEntryStep());
        stepHandlers.put(EmvStep.AWAITING_RESULT, new UnusedStep());
    }

    public static void nextStep(EmvTransactionController controller) {
        controller.advanceStep();
    }

    private void notifyRequestOnline(final EmvTransInfo info) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getListener(EmvTransactionController.this).onRequestOnline(EmvTransactionController.this, info);
                } catch (Exception e) {
                    reportError(EmvTransactionController.this, e);
                }
            }
        });
    }

    /**
     * Drives one transition and, through the handler, usually the following ones: onProcessed
     * calls nextStep, which re-enters this method on the same thread, so steps chain until an end,
     * a fallback or an error. Every exception raised here ends in finishWithError.
     */
    private void advanceStep() {
        try {
            if (this.currentStep == null) {
                throw new EmvTransferException("current step should not be null!");
            }

            EmvStep nextStep = null;
            // After AWAITING_RESULT the choice comes from onlineApproved, not EmvStep.next. For
            // example, result 3 sets it true, so this picks REQUEST_ONLINE and startOnlineRequest
            // switches the step; otherwise FINISHED ends the transfer as approved.
            if (currentStep == EmvStep.AWAITING_RESULT) {
                if (onlineApproved) {
                    nextStep = EmvStep.REQUEST_ONLINE;
                } else {
                    nextStep = EmvStep.FINISHED;
                }
            } else {
                nextStep = currentStep.next(allowedSteps);
            }
            // A null next step also ends the transfer as approved.
            if (nextStep != null) {
                if (nextStep == EmvStep.REQUEST_ONLINE) {
                    startOnlineRequest(transInfo);
                    return;
                } else if (nextStep == EmvStep.SECOND_ISSUANCE) {
                    executeSecondIssuance();
                    return;
                } else if (nextStep == EmvStep.FINISHED) {
                    endTransfer(true);
                    return;
                } else {
                    // The step is stored before the device call, so if processStep throws,
                    // currentStep already names the new step until finishWithError marks it
                    // FINISHED.
                    currentStep = nextStep;
                    Integer stepCode = STEP_TO_PBOC_CODE.get(currentStep);
                    if (stepCode != null) {
                        transRequest.setPbocStep(stepCode);
                        // processStep returns the updated transaction info, which replaces
                        // transInfo before the handler reads its execute result.
                        transInfo = emvModule.processStep(transRequest, transInfo);
                        StepCallback stepCallback = stepHandlers.get(currentStep);
                        if (stepCallback != null) {
                            stepCallback.onProcessed();
                            return;
                        } else {
                            throw new EmvTransferException("unknown error!,why callback is null!");
                        }
                    } else {
                        throw new EmvTransferException("unknown step translate to pboc step:" + nextStep);
                    }
                }

            } else {
                endTransfer(true);
            }

        } catch (Exception e) {
            finishWithError(e);
        }
    }

    public static void fallback(EmvTransactionController controller) {
        controller.finishAndNotify();
    }

    public static EmvControllerListener getListener(EmvTransactionController controller) {
        return controller.listener;
    }

    /**
     * Reached through advanceStep from REQUEST_ONLINE. The step check and the null-request check
     * throw outside the try, so advanceStep's catch reports them. Result 1 ends approved, 2 and 4
     * end declined, and anything else, or a null result, goes to finishWithError.
     */
    private void executeSecondIssuance() {
        synchronized (this.currentStep) {
            if (currentStep == EmvStep.REQUEST_ONLINE) {
                currentStep = EmvStep.SECOND_ISSUANCE;
            } else {
                throw new EmvTransferException("not accepted step:" + this.currentStep);
            }
        }

        if (this.secondIssuanceRequest == null) {
            throw new EmvTransferException("second issuance request should not be null!");
        }
        try {
            transInfo = emvModule.secondIssuance(secondIssuanceRequest, transInfo);
            Integer processCode = transInfo.getExecuteRslt();
            if (processCode == null) {
                throw new ProcessEmvStepException(-1, "processing meet unknown rslt: processCode == null");
            }
            switch (processCode) {
                case 1:
                    endTransfer(true);
                    break;
                case 2:
                    endTransfer(false);
                    break;
                case 4:
                    endTransfer(false);
                    break;
                default:
                    throw new ProcessEmvStepException(processCode, "unknown processingCode:" + processCode + ",currentStep:" + this.currentStep);
            }
        } catch (Exception e) {
            finishWithError(e);
        }
    }

    /**
     * Stops the module as failed, then always queues onFallback with the last transInfo.
     */
    private void finishAndNotify() {
        try {
            finishEmv(false);
        } catch (Exception e) {
            finishWithError(e);
        } finally {
            notifyFallback(this.transInfo);
        }
    }

    private BlueToothCallback getExternalModule() {
        // Looks the external module up by name and casts it; a module of another type fails with
        // ClassCastException.
        return (BlueToothCallback) device.getExModule("ME11_EXTERNAL");
    }

    /**
     * Preparation errors are thrown to the caller, while errors from the first and any chained
     * steps are reported through the listener.
     */
    public void startTransfer(int tranType, int tranSubType, BigDecimal amount, BigDecimal otherAmount, boolean isIccForceOnline) {
        prepareTransfer(tranType, tranSubType, amount, otherAmount, isIccForceOnline);
        advanceStep();
    }

    @Override
    public void cancelEmv() {
        emvModule.stopEmv(false);
    }

    @Override
    public void cancelEmv(boolean isAsynchronizedCancel) {
        emvModule.stopEmv(isAsynchronizedCancel);
    }

    @Override
    public EmvCardInfo getCardInfo(Set<Integer> cardTags) {
        return emvModule.getCardInfo(cardTags);
    }

    @Override
    public EmvTransInfo getTransferInfo(Set<Integer> transTags) {
        return emvModule.getTransferInfo(transTags);
    }

    @Override
    public EmvTransInfo secondIssuance(SecondIssuanceRequest request) {
        try {
            transInfo = emvModule.secondIssuance(request, transInfo);
            Integer processCode = transInfo.getExecuteRslt();
            if (processCode == null) {
                throw new ProcessEmvStepException(-1, "processing meet unknown rslt: processCode == null");
            }
            switch (processCode) {
                case 0x01:
                    endTransfer(true);
                    break;
                case 0x02:
                    endTransfer(false);
                    break;
                case 0x04:
                    endTransfer(false);
                    break;
                default:
                    throw new ProcessEmvStepException(processCode, "unknown processingCode:" + processCode + ",currentStep:" + this.currentStep);
            }
        } catch (Exception e) {
            finishWithError(e);
        }
        return transInfo;
    }

    @Override
    public void selectApplication(byte[] coiActives) {
        throw new UnsupportedOperationException("not support this application yet!");
    }

    @Override
    public void sendPinInputResult(int errorCode, byte[] checkResult) {
        throw new UnsupportedOperationException("not support this application yet!");
    }

    @Override
    public void startEmv(int tranType, int tranSubType, BigDecimal amount, boolean isIccForceOnline) {
        // Starts without an other amount.
        startTransfer(tranType, tranSubType, amount, null, isIccForceOnline);
    }

    @Override
    public void startEmv(BigDecimal amount, BigDecimal otherAmount, boolean isIccForceOnline) {
        // An amount of zero or below selects transaction type 0x31 with subtype 0x0D, and anything
        // above selects 0x00 with 0x01; for example, 0.00 gives 0x31/0x0D and 10.00 gives
        // 0x00/0x01. A null amount throws NullPointerException here.
        if (amount.compareTo(new BigDecimal("0.00")) <= 0) {
            startTransfer(0x31, 0x0D, amount, otherAmount, isIccForceOnline);
        } else {
            startTransfer(0x00, 0x01, amount, otherAmount, isIccForceOnline);
        }
    }

    @Override
    public void transferConfirm(boolean isConform) {
        throw new UnsupportedOperationException("not support this application yet!");
    }

    /**
     * Called by advanceStep right after the device has processed the current step.
     */
    public interface StepCallback {
        void onProcessed();
    }

    /**
     * Turns the execute result of the last processed step into the controller's next move;
     * subclasses only supply the listener call used for result 0.
     */
    public abstract class StepHandler implements StepCallback {

        private StepHandler() {
        }

        private boolean isStopCode(int processCode) {
            return processCode == STOP_CODE;
        }

        @Override
        public void onProcessed() {
            // A missing transInfo or result is reported and the handler returns, so no further
            // step runs.
            if (getTransInfo(EmvTransactionController.this) == null || getTransInfo(EmvTransactionController.this).getExecuteRslt() == null) {
                reportError(EmvTransactionController.this,
                        new ProcessEmvStepException(-1,
                                "processing meet unknown rslt:" + (getTransInfo(EmvTransactionController.this) == null ? "transInfo == null" : "processCode == null")));
                return;
            }
            final Integer processCode = getTransInfo(EmvTransactionController.this).getExecuteRslt();
            // Checks run in this order: 3 at AWAITING_RESULT marks online approval and advances; 2
            // or 0xFF at any step ends declined; 1 at AWAITING_RESULT ends approved; 0 continues;
            // 0xFE falls back; anything else throws. For example, 1 after SELECT_APPLICATION is
            // not an approval and is thrown as unknown.
            if (getCurrentStep(EmvTransactionController.this) == EmvStep.AWAITING_RESULT && processCode == 3) {
                setOnlineApproved(EmvTransactionController.this, true);
                nextStep(EmvTransactionController.this);
                return;
            } else if (processCode == 2 || processCode == ABORT_CODE) {
                finishTransfer(EmvTransactionController.this, false);
                return;
            } else if (getCurrentStep(EmvTransactionController.this) == EmvStep.AWAITING_RESULT && processCode == RESULT_APPROVED) {
                finishTransfer(EmvTransactionController.this, true);
                return;
            } else if (processCode == SELECT_FIRST) {
                if (isHandled(processCode)) {
                    getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                notifyStep(processCode);
                            } catch (Exception e) {
                                reportError(EmvTransactionController.this, e);
                            }
                        }
                    });
                } else {
                    nextStep(EmvTransactionController.this);
                }
            } else if (isStopCode(processCode)) {
                fallback(EmvTransactionController.this);
            } else {
                // Called from inside advanceStep's try, so this exception ends in finishWithError.
                throw new ProcessEmvStepException(processCode,
                        "unknown processingCode:" + processCode + ",currentStep:" + getCurrentStep(EmvTransactionController.this));
            }
        }

        /**
         * Default: no result code is passed on to the listener.
         */
        public boolean isHandled(int processCode) {
            return false;
        }

        public abstract void notifyStep(int processCode);
    }

    /**
     * Handler for SELECT_APPLICATION. Like the other concrete handlers, its isHandled returns
     * false, so onProcessed never calls its notifyStep.
     */
    public class SelectApplicationStep extends StepHandler {
        private SelectApplicationStep() {
            super();
        }

        @Override
        public boolean isHandled(int processCode) {
            return false;
        }

        @Override
        public void notifyStep(int processCode) {
            try {
                // Would pass the controller and current transInfo to the listener's application
                // choice; listener errors go through reportError.
                getListener(EmvTransactionController.this).onRequestSelectApplication(EmvTransactionController.this, getTransInfo(EmvTransactionController.this));
            } catch (Exception e) {
                reportError(EmvTransactionController.this, e);
            }
        }
    }

    /**
     * Handler for TRANSFER_CONFIRM; result 0 advances straight to the next step because isHandled
     * returns false.
     */
    public class TransferConfirmStep extends StepHandler {
        private TransferConfirmStep() {
            super();
        }

        @Override
        public boolean isHandled(int processCode) {
            return false;
        }

        @Override
        public void notifyStep(int processCode) {
            try {
                getListener(EmvTransactionController.this).onRequestTransferConfirm(EmvTransactionController.this, getTransInfo(EmvTransactionController.this));
            } catch (Exception e) {
                reportError(EmvTransactionController.this, e);
            }
        }
    }

    /**
     * Handler for PIN_ENTRY; result 0 advances straight to the next step because isHandled returns
     * false.
     */
    public class PinEntryStep extends StepHandler {
        private PinEntryStep() {
            super();
        }

        @Override
        public boolean isHandled(int processCode) {
            return false;
        }

        @Override
        public void notifyStep(int processCode) {
            try {
                getListener(EmvTransactionController.this).onRequestPinEntry(EmvTransactionController.this, getTransInfo(EmvTransactionController.this));
            } catch (Exception e) {
                reportError(EmvTransactionController.this, e);
            }
        }
    }

    /**
     * Handler for AWAITING_RESULT. Here result 0 calls nextStep, and with onlineApproved still
     * false, advanceStep picks FINISHED and ends the transfer as approved; notifyStep throws if
     * ever called.
     */
    public class UnusedStep extends StepHandler {
        private UnusedStep() {
            super();
        }

        @Override
        public boolean isHandled(int processCode) {
            return false;
        }

        @Override
        public void notifyStep(int processCode) {
            throw new UnsupportedOperationException("never be executed!");
        }
    }
}
