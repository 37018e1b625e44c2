/*
 * Runs terminal commands and firmware updates over the default EventBus. Requests go out as
 * RequestData posts, and replies come back as events to the onEvent/onEventMainThread handlers
 * registered in the constructor. Each handler forwards its result to the listener that the latest
 * request stored. A firmware file takes one of three routes, chosen from ConnSession settings:
 * handed to CmdMgr, sent as state-tagged packets advanced by each ResultUpdateAppFirmwareEntity
 * reply, or sent as a header plus blocks advanced by ResultVarL0Entity replies through
 * downloadStage. Split upgrades add an Rx pipeline that releases one extracted file at a time
 * whenever resultSubject emits. All of this progress lives in shared mutable fields, so a second
 * transfer on the same instance overwrites the first one's counters.
 */
package com.dorvovan.oaf.api;

import android.os.OperationCanceledException;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.ConstUtils;
import com.dorvovan.oaf.key.FileBean;
import com.dorvovan.common.FileOperation;
import com.dorvovan.common.FileUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.ZipUtils;
import com.dorvovan.oaf.api.terminal.BatteryInfoEntity;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.IProcessEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.OnTerminalTradeListener;
import com.dorvovan.oaf.api.terminal.OnUpdateFirmwareListener;
import com.dorvovan.oaf.api.terminal.OnUpdateFirmwareResultEnum;
import com.dorvovan.oaf.api.terminal.ResultUpdateAppFirmwareEntity;
import com.dorvovan.oaf.api.terminal.ResultVarL0Entity;
import com.dorvovan.oaf.api.terminal.SetTerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.SetTerminalResultEnum;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.TerminalByteUtil;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.TerminalTradeEntity;
import com.dorvovan.oaf.api.terminal.UpdateAppFirmwareEntity;
import com.dorvovan.oaf.api.terminal.UpdateProgressEntity;
import com.dorvovan.oaf.mpos.InnerEvent;
import com.dorvovan.oaf.mpos.upgrade.UpgradeFile;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

import oaf.datahub.DatahubInit;
import oaf.datahub.protocol.CmdMgr;
import oaf.datahub.protocol.OtaEvent;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.scf4a.ConnSession;
import org.scf4a.Event;

public class TerminalImpl implements IProcessEntity, Terminal {

    /**
     * Set by updateTerminalCore and updateTerminalFirmware. It receives the final
     * SUCCESS/UPDATE_FAIL result and, through updateProgress, every progress report. Most reply
     * handlers null-check it before use.
     */
    public OnUpdateFirmwareListener firmwareListener;
    /**
     * Overwritten by getTerminalInfo, getTerminalTime and getBatteryState. Only the latest caller
     * hears the TerminalInfoEntity, DateTimeEntity and BatteryInfoEntity replies, even if an
     * earlier request's reply arrives later.
     */
    public OnGetTerminalInfoListener terminalInfoListener;
    /**
     * Set by getTerminalTradeInfo and setTerminalTradeInfo. It receives both the get and set
     * replies.
     */
    public OnTerminalTradeListener tradeListener;
    /**
     * Static, so every instance shares one progress object. It is recreated at the start of each
     * update, then mutated and re-sent by every progress report in the handlers below.
     */
    public static UpdateProgressEntity progressEntity;
    /**
     * Progress is reported through this reference. It points at this object, so updateProgress
     * below forwards each report to firmwareListener.
     */
    public IProcessEntity processEntity = this;
    /**
     * Number of blocks in the current file: the file length divided by blockSize, rounded up.
     * Comparing packetIndex to it decides when the shorter last packet is sent.
     */
    public int packetCount = 1;
    /**
     * Double copy of packetCount, so that packetIndex / packetTotal divides in floating point. For
     * example, 3 / 40.0 * 100 gives 7.5 instead of 0.
     */
    public double packetTotal;
    public File file;
    public FileBean fileBean;
    /**
     * Pattern "00.00" with US symbols always writes '.' as the decimal separator. The handlers can
     * therefore pass its output straight to Double.parseDouble, which would reject a comma
     * separator.
     */
    public DecimalFormat decimalFormat;
    /**
     * Starts at 1 and is reset to 1 by prepareFirmwareTransfer. Only a final-state "00" reply in
     * single-file mode sets it to 0. The fallback branches read it to choose SUCCESS (0) or
     * UPDATE_FAIL (anything else) and as the progress state.
     */
    public int successFlag = 1;
    /**
     * Read only in sendDownloadHeader's failure paths. A value of 0 reports SUCCESS there, and any
     * other value, including the initial -1, reports UPDATE_FAIL.
     */
    public int resultFlag = -1;

    /**
     * Bytes per packet, either 512 or 1024, chosen by prepareFirmwareTransfer. The header-download
     * path reads whatever value was last set, which is 1024 until a packet transfer has run.
     */
    public int blockSize = 1024;
    /**
     * 1-based index of the block being sent. It is passed to FileOperation.readFileByRandomAccess
     * as the block position and reset to 1 at the start of each file.
     */
    public int packetIndex = 1;
    //做下载状态标识
    public int downloadStage = 1;
    //模拟发送包的数量
    public int sentPackets = 1;
    /**
     * bytes to be sent in total.
     * */
    public int totalBytes;
    /**
     * all blocks to be sent in total.
     * */
    public double totalBlocks;
    /**
     * collection of upgrade files.
     * */
    public List<UpgradeFile> updateItems;

    /**
     * updateSubscription holds the split-upgrade pipeline. Once the last file has been paired and
     * the chain completes, isUnsubscribed() turns true, and onEvent uses that to tell there is
     * nothing left to send. timerSubscription holds the reconnect polling, which the CardEvent and
     * PollEvent handlers stop.
     */
    public Subscription updateSubscription, timerSubscription;
    /**
     * The file the pipeline most recently released, set in doOnNext before its transfer starts.
     * Its type chooses between scheduling the next file and waiting for a reboot, and its interval
     * sets the delay before the next file.
     */
    public UpgradeFile currentItem;
    /**
     * subject to control progress of upgrade files.
     * */
    public BehaviorSubject<Boolean> resultSubject;

    /**
     * Without this registration none of the handlers below would receive replies. greenrobot
     * EventBus throws if the same subscriber is registered twice, which is why isRegistered is
     * checked first.
     */
    public TerminalImpl(){
        LogUtils.debug("TerminalImpl().");
        if(!EventBus.getDefault().isRegistered(this)){

            LogUtils.debug("TerminalImpl,this:{}",this);
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Routing depends on getFirmwareDownType. 1 hands the path to CmdMgr. Any other non-zero value
     * sends the block download header with command byte 208. 0 lets the machine decide: K100 goes
     * to CmdMgr and every other machine to the header download. The path is not validated here,
     * and results arrive later through onUpdateCore or the OtaResult handler.
     */
    @Override
    public void updateTerminalCore(String filePath, OnUpdateFirmwareListener listener) {
        firmwareListener = listener;
        progressEntity = new UpdateProgressEntity();
        if (0 != ConnSession.getInstance().getFirmwareDownType()){
            if(1 == ConnSession.getInstance().getFirmwareDownType()){
                CmdMgr.getInstance().onUpdateCore(filePath);
            }else {
                sendDownloadHeader(208,filePath);
            }
        }else{
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100){
                CmdMgr.getInstance().onUpdateCore(filePath);
            }else {
                sendDownloadHeader(208,filePath);
            }
        }
    }

    /**
     * update firmware
     * */
    @Override
    public void updateTerminalFirmware(String filePath, OnUpdateFirmwareListener onUpdateFirmwareListener) {
        firmwareListener = onUpdateFirmwareListener;
        LogUtils.debug("onUpdatePosAppAndFirmware path\uff1a{},type:{}", filePath, ConnSession.getInstance().getConnectMachine());
        // An empty path or a null listener ends the call without any callback, since there is no
        // listener to tell.
        if (TextUtils.isEmpty(filePath) || onUpdateFirmwareListener == null){
            return ;
        }
        // Clears files from an earlier update so that neither the machine-code lookup nor the
        // pipeline picks up stale entries.
        File file = new File(ConstUtils.UNZIPPATH);
        if (file.exists()){
            FileUtils.deleteDir(file);
        }
        // A path that does not end in ".zip" skips extraction and is used directly as the firmware
        // file.
        if (filePath.endsWith(".zip")){
            boolean unZipFile = false;
            try {
                unZipFile = ZipUtils.unzipFile(filePath, ConstUtils.UNZIPPATH);
                if (!unZipFile) {
                    onUpdateFirmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                    return;
                }
                String machineCode = ConnSession.getInstance().getMachineCode();
                LogUtils.debug("machineCode:{}",machineCode);


                // Split upgrades send every extracted file through runUpdatePipeline and return at
                // once. Success or failure is reported later by the pipeline and by the reply
                // handlers.
                if(ConnSession.getInstance().isUpgradeSeparately()){
                    LogUtils.debug("\u8d70\u5206\u79bb\u5347\u7ea7\u6d41\u7a0b");
                    progressEntity = new UpdateProgressEntity();
                    runUpdatePipeline(ConstUtils.UNZIPPATH);
                    return;
                }

                // Picks the single file in the extracted folder that matches the terminal's
                // machine code. An empty result means no match and is reported as UPDATE_FAIL.
                filePath = ZipUtils.getDownLoadFilePath(ConstUtils.UNZIPPATH, machineCode);
                LogUtils.debug("path:{}",filePath);
                if(TextUtils.isEmpty(filePath)){
                    onUpdateFirmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                onUpdateFirmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                return ;
            }
        }
        LogUtils.debug("1-path:{}",filePath);

        // Same DownType/machine routing as updateTerminalCore. The non-CmdMgr branch uses
        // prepareFirmwareTransfer, which starts the state-tagged packet protocol instead of the
        // header download.
        progressEntity = new UpdateProgressEntity();
        if (0 != ConnSession.getInstance().getFirmwareDownType()){
            if(1 == ConnSession.getInstance().getFirmwareDownType()){
                CmdMgr.getInstance().onUpdateCore(filePath);
            }else {
                prepareFirmwareTransfer(filePath);
            }
        }else{
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100){
                CmdMgr.getInstance().onUpdateCore(filePath);
            }else {
                prepareFirmwareTransfer(filePath);
            }
        }
    }

    /**
     * Resets packetIndex and successFlag for a new file, then chooses blockSize. A DownSize of 1
     * gives 512 and any other non-zero value gives 1024. A DownSize of 0 lets the machine decide:
     * K100S gets 512 and others 1024. It is called once per file, by updateTerminalFirmware or by
     * each pipeline emission.
     */
    private  void prepareFirmwareTransfer(String filePath) {
        packetIndex = 1;
        successFlag = 1;

        if(0 != ConnSession.getInstance().getFirmwareDownSize()){
            if(1 == ConnSession.getInstance().getFirmwareDownSize() ){
                blockSize = 512;
            }else{
                blockSize = 1024;
            }
        }else{
            if(ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S){
                blockSize = 512;
            }else{
                blockSize = 1024;
            }
        }

        // Integer division rounds up, for example (3000 + 1024 - 1) / 1024 = 3. totalBytes holds
        // the sum across all pipeline files at this point, because the filter finishes before the
        // first file is released. In single-file mode it keeps whatever value it last had, and
        // that path reports progress from packetTotal instead.
        totalBlocks = (totalBytes + blockSize - 1) / blockSize;
        openFirmwareFile(filePath);
    }

    /**
     * Fills fileBean with the path, name and length, derives packetCount, and checks the file. It
     * then sends block 1 with state 1, and each later block is sent from onEvent as replies
     * arrive. Any failure reports UPDATE_FAIL through firmwareListener and sends nothing.
     */
    private void openFirmwareFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)){
            file = new File(filePath);

            fileBean = new FileBean();
            try {
                fileBean.setFilePath(filePath);
                fileBean.setFileName(file.getName());
                fileBean.setFileLength(FileOperation.getFileSizes(file));
            } catch (Exception e) {
                e.printStackTrace();
                if (successFlag == 0) {
                    if (firmwareListener != null) {
                        firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.SUCCESS);
                    }
                } else {
                    if (firmwareListener != null) {
                        firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                    }
                }
                return;
            }

            // Rounds up, so a shorter final block still counts. For example, 10000 bytes at 1024
            // gives 9 full blocks plus 784 bytes, so packetCount is 10.
            if(fileBean.getFileLength() % blockSize == 0){
                packetCount = fileBean.getFileLength() / blockSize;
            }else{
                packetCount = fileBean.getFileLength() / blockSize + 1 ;
            }

            LogUtils.debug("\u603b\u5305\u6570 {}",packetCount);
            // Kept as a double for the progress percentages computed in onEvent.
            packetTotal = (double)packetCount;
            // Files that yield fewer than 10 packets are refused with UPDATE_FAIL in either
            // branch. For example, 9216 bytes at 1024 gives 9 packets and is rejected. This limit
            // also means the first reply never lands on the last packet.
            if (packetCount < 10){
                if (successFlag == 0){
                    if (firmwareListener != null) {
                        firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                    }
                }else {
                    if (firmwareListener != null) {
                        firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                    }
                }
                return;
            }
            // Only names ending in ".bin" are sent.
            if (!fileBean.getFileName().endsWith(".bin")){
                if (firmwareListener != null) {
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
                return;
            }
            // Built here because the onEvent handlers format every progress value with it. Block 1
            // is then read at full blockSize and sent with state 1.
            decimalFormat= new DecimalFormat("00.00", new DecimalFormatSymbols(Locale.US));
            //判断发送的包index
            sendFirmwarePacket(1, FileOperation.readFileByRandomAccess(fileBean, packetIndex, blockSize, blockSize));
        }else{
            // An empty path reaches this branch and is reported as UPDATE_FAIL.
            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
        }
    }

    /**
     * The request leaves this class as a RequestData event on the default EventBus, and replies
     * come back as separate events. Callers therefore get no return value and keep their progress
     * in fields.
     */
    private void sendRequest(byte[] commandHeader, byte[] commandContent){
        EventBus.getDefault().post(new RequestData(commandHeader,commandContent));
    }

    /**
     * Builds the split-upgrade chain: list the folder, drop files that need no upgrade while
     * totalling their sizes, sort by type, then release one file per emission of resultSubject.
     * Each released file starts prepareFirmwareTransfer. After that, onEvent, scheduleNextFile and
     * the CardEvent handler decide when the next emission happens.
     */
    private  void runUpdatePipeline(String filePath) {
        // Copied into a final local so the anonymous Func0 below can capture it.
        final String path = filePath;
        sentPackets = 1;
        totalBlocks = 0;
        totalBytes = 0;
        // A fresh subject is needed for every run. The previous one was completed by doOnTerminate
        // or failed by onError, and an Rx subject cannot emit again after either.
        resultSubject = BehaviorSubject.create();
        updateSubscription = Observable.fromCallable(new Func0<List<UpgradeFile>>() {
            @Override
            public List<UpgradeFile> call() {
                // The list is also kept in updateItems so the CardEvent handler can check CORE
                // versions after the terminal reboots.
                updateItems = UpgradeFile.listUpgrades(path);
                return updateItems;
            }
        })
                // source from updateItems.
                .flatMap(new Func1<List<UpgradeFile>, Observable<UpgradeFile>>() {
                    @Override
                    public Observable<UpgradeFile> call(List<UpgradeFile> files) {
                        return Observable.from(files);
                    }
                })
                // filter valid items.
                .filter(new Func1<UpgradeFile, Boolean>() {
                    @Override
                    public Boolean call(UpgradeFile file) {
                        String appVersionSuffix = "";
                        // Builds the string of 17 'F' characters that marks an app version as
                        // absent.
                        for (int i = 0 ; i < 17 ; i++){
                            appVersionSuffix += "F";
                        }
                        boolean noAppState = TextUtils.isEmpty(ConnSession.getInstance().getAppVersion())||ConnSession.getInstance().getAppVersion().toUpperCase().contains(appVersionSuffix)? true : false;
                        if(noAppState&& UpgradeFile.PackageType.RES.equals(file.getType())){
                            LogUtils.debug("\u65e0\u5e94\u7528\u72b6\u6001\uff0c\u8df3\u8fc7\u8d44\u6e90\u6587\u4ef6\u5347\u7ea7");
                            return false;
                        }else if(noAppState&& UpgradeFile.PackageType.CORE.equals(file.getType())){
                            if (file.getVersion().equalsIgnoreCase(ConnSession.getInstance().getFirmwareVersion())){
                                LogUtils.debug("\u65e0\u5e94\u7528\u72b6\u6001\uff0cCore\u7248\u672c\u76f8\u540c\uff0c\u8df3\u8fc7Core\u6587\u4ef6\u5347\u7ea7");
                                return false;
                            }
                        }
                        // A file whose size cannot be read is logged and still kept. It simply
                        // adds nothing to totalBytes, so progress percentages for that run can
                        // pass 100.
                        try {
                            totalBytes += FileOperation.getFileSizes(new File(file.getPath()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                })
                // sort by type.
                .toSortedList(new Func2<UpgradeFile, UpgradeFile, Integer>() {
                    @Override
                    public Integer call(UpgradeFile file1, UpgradeFile file2) {
                        // Ascending by PackageType ordinal, so the enum's declaration order is the
                        // upgrade order. Ordinals are small non-negative ints, so the subtraction
                        // cannot overflow.
                        return (file1.getType().ordinal() - file2.getType().ordinal());
                    }
                })
                // source from updateItems.
                .flatMap(new Func1<List<UpgradeFile>, Observable<UpgradeFile>>() {
                    @Override
                    public Observable<UpgradeFile> call(List<UpgradeFile> files) {
                        return Observable.from(files);
                    }
                }) // gated by resultSubject.
                .zipWith(resultSubject, new Func2<UpgradeFile, Boolean, UpgradeFile>() {
                    @Override
                    public UpgradeFile call(UpgradeFile file, Boolean slotResult) {
                        return file;
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // reset subject.
                        resultSubject.onCompleted();
                    }
                })
                // init the gate to open.
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // init: open slot.
                        resultSubject.onNext(true);
                    }
                })
                // for log.
                .doOnNext(new Action1<UpgradeFile>() {
                    @Override
                    public void call(UpgradeFile file) {
                        currentItem = file;
                        LogUtils.debug("\u5f53\u524d\u6587\u4ef6\u914d\u7f6e {}", currentItem);
                    }
                })
                // fail when there is nothing to upgrade.
                .switchIfEmpty(Observable.error(new IllegalArgumentException("\u65e0\u9700\u5347\u7ea7")))
                .subscribe(new Action1<UpgradeFile>() {
                    @Override
                    public void call(UpgradeFile file) {
                        prepareFirmwareTransfer(file.getPath());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //通知外部升级失败
                        if(null != firmwareListener){
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                    }
                });
    }

    /**
     * Retries the connection every 5 seconds for up to 60 seconds while the terminal reboots.
     */
    private void startReconnectTimer() {
        // interval(5, 5) emits count 0 at 5 s, 1 at 10 s, and so on. takeWhile passes counts 0 to
        // 11, since 5 * 11 = 55 < 60, and stops at count 12 at 65 s because 60 is not below 60.
        // That gives 12 connect attempts before completion.
        timerSubscription = Observable.interval(5, 5, TimeUnit.SECONDS)//initialDelay, pollPeriod, pollUnit
          .takeWhile(new Func1<Long, Boolean>() {
              @Override
              public Boolean call(Long count) {
                  long connectTries = 5 * (count);
                  return connectTries < 60;
              }
          })
          .doOnSubscribe(new Action0() {
              @Override
              public void call() {
                  LogUtils.debug("\u7f6e\u8d77\u7b49\u5f85\u91cd\u542f\u6807\u5fd7");
                  ConnSession.getInstance().setWaitingForReboot(true);
              }
          })
          .doOnUnsubscribe(new Action0() {
              @Override
              public void call() {
                  LogUtils.debug("\u6e05\u9664\u7b49\u5f85\u91cd\u542f\u6807\u5fd7");
                  ConnSession.getInstance().setWaitingForReboot(false);
              }
          })
          .subscribe(new Action1<Long>() {
              @Override
              public void call(Long count) {
                  LogUtils.debug("\u53d1\u8d77\u81ea\u52a8\u91cd\u8fde\u5c1d\u8bd5{}\u6b21", count + 1);
                  EventBus.getDefault().post(new Event.Connect(ConnSession.getInstance().getLastConnectedMAC(), Event.ConnectType.SPP, false, ConnSession.getInstance().getConnectMachine()));
              }
          }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                  if(null != firmwareListener){
                      firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                  }
              }
          }, new Action0() {
              @Override
              public void call() {
                  LogUtils.error("\u7b49\u5f85core\u91cd\u542f\u81ea\u52a8\u91cd\u8fde\u8d85\u65f6");
                  EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
                  if(null != firmwareListener){
                      firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                  }
              }
          });
    }
    //根据资源文件下载结果 判断下一个
    public void onEvent(ResultUpdateAppFirmwareEntity entity) {

        // Replies arrive on the posting thread, since the handler is named onEvent, not
        // onEventMainThread. In split mode, progress is sentPackets / totalBlocks across every
        // file; for example, 30 of 120 gives 25.00. A null reply reports the current progress with
        // state 1 and then UPDATE_FAIL.
        if(ConnSession.getInstance().isUpgradeSeparately()){
            if (null == entity){
                progressEntity.setState(1);
                progressEntity.setProgress(Double.parseDouble(decimalFormat.format((double) sentPackets / totalBlocks * 100.0)));
                processEntity.updateProgress(progressEntity);
                if (null != firmwareListener) {
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
                return;
            }

            LogUtils.debug("\u7b2c {} \u5305, \u54cd\u5e94\u72b6\u6001 {}, \u54cd\u5e94\u7801 {}",packetIndex, entity.getRespondState(), entity.getRespondCode());
            // Only "00" continues. Respond state 3 means the final packet of the current file was
            // accepted.
            if ("00".equals(entity.getRespondCode())) {
                progressEntity.setState(0);
                progressEntity.setProgress(Double.parseDouble(decimalFormat.format((double) sentPackets / totalBlocks * 100.0)));
                processEntity.updateProgress(progressEntity);

                // While the pipeline is still subscribed, a non-CORE file schedules the next one
                // after its interval. A CORE file starts reconnect polling instead, and the next
                // file is released only by the CardEvent handler. Once the pipeline has ended,
                // every file is done, so progress jumps to 100 and SUCCESS is reported.
                if ( entity.getRespondState() == 3) {
                    if(!updateSubscription.isUnsubscribed()){
                        if(!UpgradeFile.PackageType.CORE.equals(currentItem.getType())){
                            scheduleNextFile();
                        }else{
                            startReconnectTimer();
                        }
                    }else{
                        progressEntity.setState(0);
                        progressEntity.setProgress(100.0);
                        processEntity.updateProgress(progressEntity);
                        LogUtils.debug("\u6587\u4ef6\u5168\u90e8\u4e0b\u8f7d\u5b8c\u6210");
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.SUCCESS);
                        }
                    }
                    return;
                }

                // packetIndex restarts at 1 for each file, but sentPackets keeps counting across
                // files, so the split-mode percentage climbs over the whole upgrade.
                packetIndex += 1;
                sentPackets += 1;

                // The last packet carries only the remainder and is tagged state 3; the others go
                // as state 2. For example, 10000 bytes at 1024 with packetCount 10 makes the last
                // read 10000 - 9 * 1024 = 784 bytes.
                if(packetIndex == packetCount){
                    byte[] data;
                    if(fileBean.getFileLength() % blockSize == 0){
                        data = FileOperation.readFileByRandomAccess( fileBean, packetIndex, blockSize, blockSize);
                    }else {
                        data = FileOperation.readFileByRandomAccess( fileBean, packetIndex, fileBean.getFileLength() - (packetCount - 1) * blockSize, blockSize);
                    }
                    sendFirmwarePacket(3, data);
                }else {
                    sendFirmwarePacket(2, FileOperation.readFileByRandomAccess( fileBean, packetIndex, blockSize, blockSize));
                }

            } else {
                if (null != firmwareListener) {
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
            }
            return;
        }else {
            if (entity == null) {
                progressEntity.setState(1);
                progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                processEntity.updateProgress(progressEntity);
                if (null != firmwareListener) {
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
                return;
            }
            LogUtils.debug("\u7b2c i \u5305, \u54cd\u5e94\u72b6\u6001, \u54cd\u5e94\u7801 {} {} {}", packetIndex, entity.getRespondState(), entity.getRespondCode());
            // State 1 answers the first packet. The next packet, index 2, is always sent as state
            // 2 without checking whether it is the last. openFirmwareFile guarantees at least 10
            // packets, so index 2 never is.
            if (entity.getRespondState() == 1) {
                LogUtils.debug("xgdUpload_-1:{}", entity.getRespondCode());
                if (entity.getRespondCode().equals("00")) {
                    progressEntity.setState(0);
                    progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                    processEntity.updateProgress(progressEntity);
                    packetIndex += 1;

                    sendFirmwarePacket(2, FileOperation.readFileByRandomAccess(fileBean, packetIndex, blockSize, blockSize));

                } else {
                    // Codes "01", "02" and "04" report UPDATE_FAIL. Any other non-"00" code
                    // matches none of the checks, and the handler ends without sending or
                    // reporting anything.
                    if (entity.getRespondCode().equals("01")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                    if (entity.getRespondCode().equals("02")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                    if (entity.getRespondCode().equals("04")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                }
            } else if (entity.getRespondState() == 2) {
                LogUtils.debug("xgdUpload_-2:{}", entity.getRespondCode());
                if (entity.getRespondCode().equals("00")) {
                    progressEntity.setState(0);
                    progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                    processEntity.updateProgress(progressEntity);
                    packetIndex += 1;
                    if (packetIndex == packetCount) {
                        byte[] data;
                        if (fileBean.getFileLength() % blockSize == 0) {
                            data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, blockSize, blockSize);
                        } else {
                            data = FileOperation.readFileByRandomAccess(fileBean, packetIndex, fileBean.getFileLength() - (packetCount - 1) * blockSize, blockSize);
                        }

                        sendFirmwarePacket(3, data);

                    } else {
                        sendFirmwarePacket(2, FileOperation.readFileByRandomAccess(fileBean, packetIndex, blockSize, blockSize));
                    }
                } else {
                    if (entity.getRespondCode().equals("01")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);

                        }
                        return;
                    }
                    if (entity.getRespondCode().equals("02")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                    if (entity.getRespondCode().equals("04")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                }
            } else if (entity.getRespondState() == 3) {
                LogUtils.debug("xgdUpload_-3:{}", entity.getRespondCode());
                if (entity.getRespondCode().equals("00")) {
                    if (null != firmwareListener) {
                        successFlag = 0;
                        progressEntity.setState(0);
                        progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                        processEntity.updateProgress(progressEntity);
                        firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.SUCCESS);
                    }
                    return;
                } else {
                    if (entity.getRespondCode().equals("01")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                    if (entity.getRespondCode().equals("02")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                    if (entity.getRespondCode().equals("04")) {
                        if (null != firmwareListener) {
                            firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                        }
                        return;
                    }
                }
                return;
            } else {
                LogUtils.debug("xgdUpload_-4:{}", entity.getRespondCode());
                progressEntity.setState(successFlag);
                progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                processEntity.updateProgress(progressEntity);

                if (successFlag == 0) {
                    if (null != firmwareListener) {
                        firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.SUCCESS);
                    }
                } else {
                    if (null != firmwareListener) {
                        firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                    }
                }
                return;
            }
        }
    }

    /**
     * Delivered on the main thread. A null entity is only logged and not forwarded.
     */
    public void onEventMainThread(TerminalInfoEntity entity) {
        LogUtils.debug("onReceive TerminalInfo().sn:{}", entity != null ? entity.getSn() : "");
        if (entity != null) {
            if (null != terminalInfoListener) {
                terminalInfoListener.onGetTerminalInfo(entity);
            }
        }
    }

    /**
     * State 0 is reported as true and any other state as false. A null entity is ignored.
     */
    public void onEventMainThread(BatteryInfoEntity entity) {

        if (entity != null) {
            if (entity.getState() == 0) {
                if (null != terminalInfoListener) {
                    terminalInfoListener.onReceiveBatteryState(true);
                }
            } else {
                if (null != terminalInfoListener) {
                    terminalInfoListener.onReceiveBatteryState(false);
                }
            }
        }
    }

    /**
     * Forwards the terminal's date and time to whichever listener getTerminalTime stored last.
     */
    public void onEventMainThread(DateTimeEntity entity) {
        if (entity != null) {
            if (null != terminalInfoListener) {
                terminalInfoListener.onGetTerminalTime(entity);
            }
        }
    }

    /**
     * Maps the reply state to a result: 0 is SUCCESS, 1 PARAMETER_ERROR, 2 FAIL, and any other
     * value OTHER_ERROR. The entity is read without a null check.
     */
    public void onEventMainThread(SetTerminalInfoEntity entity) {
        LogUtils.debug("onReceive set terminalInfo result:{}", entity.getState());
        switch (entity.getState()) {
            case 0:
                if (null != tradeListener) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.SUCCESS);
                }
                break;
            case 1:
                if (null != tradeListener) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.PARAMETER_ERROR);
                }
                break;
            case 2:
                if (null != tradeListener) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.FAIL);
                }
                break;
            default:
                if (null != tradeListener) {
                    tradeListener.onReceiveSetTerminalInfo(SetTerminalResultEnum.OTHER_ERROR);
                }
                break;
        }
    }

    /**
     * Forwards the reply even when it is null, so the listener must handle a null entity.
     */
    public void onEventMainThread(TerminalTradeEntity entity) {
        LogUtils.debug("onReceive get terminalInfo()");
        if (null != tradeListener) {
            tradeListener.onReceiveGetTerminalInfo(entity);
        }
    }

    /**
     * Goes through DatahubInit directly instead of posting a RequestData, and no reply handler
     * here is tied to it.
     */
    @Override
    public void resetTerminal() {
        byte[] Header = PackageUtils.CMD_DEVICE_RESET_MPOS;
        DatahubInit.getInstance().requestResetMpos(Header);
    }

    /**
     * 获取交易信息
     * */
    @Override
    public void getTerminalTradeInfo(OnTerminalTradeListener listener) {
        LogUtils.debug("call getTerminalInfo()");
        if (null == listener) {
            return;
        }
        tradeListener = listener;
        byte[] Header = PackageUtils.CMD_GET_TERMINAL_INFO;
        sendRequest(Header, new byte[0]);
    }

    /**
     * Sends nothing and reports nothing if either argument is null. The body is merchantNum (15
     * bytes), terminalId (8 bytes), a 2-byte BCD length, then the merchant name. For example, a
     * 3-byte name gives 15 + 8 + 2 + 3 = 28 bytes.
     */
    @Override
    public void setTerminalTradeInfo(TerminalTradeEntity entity, OnTerminalTradeListener listener) {
        LogUtils.debug("call setTerminalInfo()");
        byte[] Header = PackageUtils.CMD_SET_TERMINAL_INFO;
        if (entity != null && listener != null) {
            tradeListener = listener;
            String merchantNum = entity.getMerchantNum();
            String terminalId = entity.getTerminalId();
            String merchantName = entity.getMerchantName();
            // Lengths are checked on getBytes() in the platform default charset. A non-ASCII
            // character can therefore change the byte count and fail the 15- or 8-byte checks.
            if (TextUtils.isEmpty(merchantNum) || TextUtils.isEmpty(terminalId) || TextUtils.isEmpty(merchantName) || merchantNum.getBytes().length != 15 || terminalId.getBytes().length != 8) {
                listener.onReceiveSetTerminalInfo(SetTerminalResultEnum.PARAMETER_ERROR);
                return;
            }

            int offset = 0;
            byte[] merchantNumTemp = merchantNum.getBytes();
            byte[] terminalIdTemp = terminalId.getBytes();
            byte[] merchantNameTemp = merchantName.getBytes();

            // The two extra bytes hold the name length written just before the name.
            byte[] param = new byte[merchantNumTemp.length + 2 + terminalIdTemp.length + merchantNameTemp.length];
            System.arraycopy(merchantNumTemp, 0, param, offset, merchantNumTemp.length);
            offset += merchantNumTemp.length;
            System.arraycopy(terminalIdTemp, 0, param, offset, terminalIdTemp.length);
            offset += terminalIdTemp.length;
            // The length is written as two BCD bytes from int2BCDByteArray, so the terminal can
            // find where the name ends.
            byte[] bcd_len = ByteUtils.int2BCDByteArray(merchantNameTemp.length);
            param[offset++] = bcd_len[0];
            param[offset++] = bcd_len[1];
            System.arraycopy(merchantNameTemp, 0, param, offset, merchantNameTemp.length);
            sendRequest(Header, param);
        }
    }

    /**
     * Resumes the split upgrade after the terminal reboots from a CORE file, so it needs
     * timerSubscription and updateItems from an earlier run. Polling stops first. Then every CORE
     * file in the list must match the firmware version the terminal now reports. A mismatch fails
     * the pipeline through onError, which reaches its error handler as UPDATE_FAIL. Otherwise the
     * gate opens for the next file.
     */
    public void onEvent(InnerEvent.CardEvent event) {
        LogUtils.debug("\u6536\u5230\u7ee7\u7eed\u4e0b\u8f7d\u4e8b\u4ef6");
        timerSubscription.unsubscribe();
        /** Check if we need to check core versions. */
        for(UpgradeFile file: updateItems) {
            if (UpgradeFile.PackageType.CORE.equals(file.getType())) {
                if(!file.getVersion().equalsIgnoreCase(ConnSession.getInstance().getFirmwareVersion())){
                    LogUtils.error("core\u7248\u672c\u4e0d\u4e00\u81f4\uff0ccore\u5347\u7ea7\u5931\u8d25");
                    resultSubject.onError(new OperationCanceledException("core\u7248\u672c\u4e0d\u4e00\u81f4"));
                    return;
                }
            }
        }
        resultSubject.onNext(true);
    }

    /**
     * Stops reconnect polling and fails the pipeline. The OperationCanceledException travels
     * through zipWith to the pipeline's error handler, which reports UPDATE_FAIL.
     */
    public void onEvent(InnerEvent.PollEvent event) {
        LogUtils.debug("\u6536\u5230\u53d6\u6d88\u81ea\u52a8\u91cd\u8fde\u4e8b\u4ef6");
        timerSubscription.unsubscribe();
            resultSubject.onError(new OperationCanceledException());
    }

    /**
     * UPDATING copies the reported percentage into the shared progressEntity and passes it to
     * onUpdateProcess. SUCCESS reports SUCCESS. Each listed error code reports UPDATE_FAIL. Any
     * other code is ignored.
     */
    public void onEventMainThread(OtaEvent.OtaResult result) {
        switch (result.getResultcode()) {
            case RESULT_UPDATING:
                LogUtils.info("RESULT_UPDATING");
                OtaEvent.ProgressInfo props = result.getInfo();
                if (props != null) {
                    if(firmwareListener != null){
                        progressEntity.setProgress(props.getPersent());
                        firmwareListener.onUpdateProcess(progressEntity);
                        LogUtils.info("info.getPersent()--->" + props.getPersent() + "\t info.getSpeed()" + props.getSpeed() + "\t"
                                + "info.getTime()" + props.getTime());
                    }
                }
                break;

            case RESULT_SUCCESS:
                LogUtils.info("RESULT_SUCCESS");
                if(null != firmwareListener){
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.SUCCESS);
                }
                break;

            case ERR_FILE_NOT_EXIST:
                LogUtils.info("ERR_FILE_NOT_EXIST");
                if(null != firmwareListener){
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
                break;

            case ERR_NOT_CONNECT:
                LogUtils.info("ERR_NOT_CONNECT");
                if(null != firmwareListener){
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
                break;

            case ERR_NOT_SUPPORT_OTA:
                LogUtils.info("ERR_NOT_SUPPORT_OTA");
                if(null != firmwareListener){
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);

                }
                break;

            case ERR_OTHER:
                LogUtils.info("ERR_OTHER");
                if(null != firmwareListener){
                    firmwareListener.onUpdatePosAppAndFirmware(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces terminalInfoListener, then sends the request with an empty body. The reply reaches
     * the TerminalInfoEntity handler.
     */
    @Override
    public void getTerminalInfo(OnGetTerminalInfoListener listener) {
        terminalInfoListener = listener;
        sendRequest(PackageUtils.CMD_DEVICE_GET_INFO,new byte[0]);
    }

    /**
     * Replaces terminalInfoListener, then requests the clock. The reply reaches the DateTimeEntity
     * handler.
     */
    @Override
    public void getTerminalTime(OnGetTerminalInfoListener listener) {
        terminalInfoListener = listener;
        sendRequest(PackageUtils.CMD_GET_DEVICE_TIME,new byte[0]);
    }

    /**
     * The 14-byte body is the first 8 bytes of getDate() followed by the first 6 of getTime().
     * System.arraycopy throws IndexOutOfBoundsException if either string yields fewer bytes, and
     * any extra bytes are dropped.
     */
    @Override
    public void setTerminalTime(DateTimeEntity entity) {
        byte[] Header = PackageUtils.CMD_SET_DEVICE_TIME;
        byte[] param = new byte[14];
        System.arraycopy(entity.getDate().getBytes(), 0, param, 0, 8);
        System.arraycopy(entity.getTime().getBytes(), 0, param, 8, 6);
        sendRequest(Header, param);
    }

    /**
     * The IProcessEntity side of this object: every progress report made through processEntity
     * ends up in firmwareListener.onUpdateProcess.
     */
    @Override
    public void updateProgress(UpdateProgressEntity entity) {
        LogUtils.debug("update Progress result {} ", entity.getProgress() + "%");
        if (null != firmwareListener) {
            firmwareListener.onUpdateProcess(entity);
        }
    }

    /**
     * Replaces terminalInfoListener, then requests the battery state. The reply reaches the
     * BatteryInfoEntity handler.
     */
    @Override
    public void getBatteryState(OnGetTerminalInfoListener listener) {
        terminalInfoListener = listener;
        sendRequest(PackageUtils.CMD_GET_BAT,new byte[0]);
    }

    /**
     * Starts the block download. It resets downloadStage and packetIndex to 1 and builds a new
     * progress object and formatter. It then sends a 30-byte header: 5 fixed leading bytes, a
     * 20-byte zero-padded ASCII file name, the 4-byte size from int2ByteArray, and the cmd byte.
     * The ResultVarL0Entity handler takes over from the reply.
     */
    private void sendDownloadHeader(int cmd,String filepath) {
        file = new File(filepath);
        downloadStage = 1;
        packetIndex = 1;
        progressEntity = new UpdateProgressEntity();
        decimalFormat= new DecimalFormat("00.00", new DecimalFormatSymbols(Locale.US));

        fileBean = new FileBean();
        try {
            fileBean.setFilePath(filepath);
            fileBean.setFileName(file.getName());
            fileBean.setFileLength(FileOperation.getFileSizes(file));
            LogUtils.debug("\u6587\u4ef6\u5927\u5c0f: {}" , FileOperation.getFileSizes(file));
        } catch (Exception e) {
            e.printStackTrace();
            if (resultFlag == 0) {
                if(null != firmwareListener){
                    firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.SUCCESS);
                }
            } else {
                if(null != firmwareListener){
                    firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
            }
            return;
        }
        //下载文件的报文头
        byte[] downBuffer = new byte[30];
        //下载文件的文件名，20字节
        byte[] filename = new byte[20];
        //下载文件的文件名转换为ASCII字节
        byte[] bytes = ByteUtils.string2ASCIIByteArray(fileBean.getFileName());
        //下载文件的文件大小，4字节
        byte[] fileSize = ByteUtils.int2ByteArray(fileBean.getFileLength());

        // Names longer than 20 ASCII bytes do not fit the header field and are refused. Exactly 20
        // bytes fills the field with no padding.
        if(bytes.length > 20){
            LogUtils.debug("\u4e0b\u8f7d\u7684\u6587\u4ef6\u540d\u79f0\u8fc7\u957f");
            if (resultFlag == 0) {
                if(null != firmwareListener){
                    firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.SUCCESS);
                }
            } else {
                if(null != firmwareListener){
                    firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                }
            }
            return;
        }
        // Positions after the name stay zero from array initialization, which pads shorter names.
        System.arraycopy(bytes, 0, filename, 0, bytes.length);

        downBuffer[0] = 0x01;
        downBuffer[1] = 0x00;
        downBuffer[2] = 0x00;
        downBuffer[3] = 0x00;
        downBuffer[4] = 0x25;
        // k tracks the write position: 5 to 24 for the name, 25 to 28 for the size, then 29 for
        // cmd. That fills all 30 bytes. The (byte) cast keeps the low 8 bits, so 208 is stored as
        // -48.
        int k = 5;
        for (int i = 0; i < 20; i++, k++) {
            downBuffer[k] = filename[i];
        }
        for (int i = 0; i < 4; i++, k++) {
            downBuffer[k] = fileSize[i];
        }
        downBuffer[k] = (byte) cmd;
        LogUtils.debug("downfile : {}",ByteUtils.byteArray2HexStringWithSpace(downBuffer));
        //发送下载文件的报文头
        sendDownloadCommand(downBuffer);
    }

    /**
     * Every packet of the block download, header included, goes out under the same
     * CMD_DOWNLOAD_FILE header.
     */
    private void sendDownloadCommand(byte[] downBuffer) {
        sendRequest(PackageUtils.CMD_DOWNLOAD_FILE, downBuffer);
    }

    /**
     * Runs the block download as a three-stage state machine. Stage 1 checks the header reply and
     * sends block 1, or the whole file if it fits. Stage 2 sends one block per reply. Stage 3
     * reads the final status. Each data packet is a marker byte (0x02 for blocks, 0x03 for the
     * last), a 2-byte index, a 2-byte BCD length, then the data.
     */
    public void onEvent(ResultVarL0Entity entity) {
        if (downloadStage == 1) {
            if (null == entity && null != firmwareListener) {
                progressEntity.setState(1);
                progressEntity.setProgress(0.0);
                processEntity.updateProgress(progressEntity);
                firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                 return;
            }
            LogUtils.debug("\u4e0b\u8f7d\u5f00\u59cb...............");
            byte[] downBufferRsp = entity.getVar();
            LogUtils.debug("download file result {} " , ByteUtils.byteArray2HexStringWithSpace(downBufferRsp));

            // Only a 24-byte reply whose bytes 0 and 2 are both 0x01 moves the download on. Any
            // other reply leaves downloadStage at 1 and sends nothing.
            if (downBufferRsp.length == 24) {
                // A file no larger than one block goes as a single last packet with index bytes
                // 0x00 0x01. The handler then jumps straight to stage 3.
                if (fileBean.getFileLength() <= blockSize){
                    if ((downBufferRsp[0]&0xFF) == 0x01 && (downBufferRsp[2]&0xFF) == 0x01){
                        byte[] downBuffer = new byte[fileBean.getFileLength()+5];
                        byte[] bcd_len = ByteUtils.int2BCDByteArray(fileBean.getFileLength());
                        byte[] bytes = FileOperation.readFileByByte(fileBean);
                        downBuffer[0] = 0x03;
                        downBuffer[1] = 0x00;
                        downBuffer[2] = 0x01;
                        downBuffer[3] = bcd_len[0];
                        downBuffer[4] = bcd_len[1];
                        System.arraycopy(bytes, 0, downBuffer, 5, fileBean.getFileLength());
                        int newFileLength = fileBean.getFileLength();
                        LogUtils.debug("downfile {}" , ByteUtils.byteArray2HexStringWithSpace(downBuffer));
                        sendDownloadCommand(downBuffer);
                        downloadStage = 3;
                        LogUtils.debug("\u4e0b\u8f7d\u7ed3\u675f");
                    }
                }else {
                    // Here the packet count is length / blockSize, rounded up. For example, 5000 bytes in
                    // 1024-byte blocks gives 5.
                    packetCount = (fileBean.getFileLength() + blockSize - 1) / blockSize;
                    // The first full block is read at packetIndex 1. Progress is reported before
                    // sending, then the index moves to 2 and the stage to 2.
                    packetTotal = (double)packetCount;
                    progressEntity.setState(0);
                    if (((downBufferRsp[0]&0xFF) == 0x01 && (downBufferRsp[2]&0xFF) == 0x01)) {
                        LogUtils.debug("\u4e0b\u8f7d\u4e2d...............");
                        byte[] downBuffer = new byte[blockSize + 5];
                        byte[] bcd_len = ByteUtils.int2BCDByteArray(blockSize);
                        byte[] bytes = FileOperation.readFileByRandomAccess(fileBean, packetIndex, blockSize);
                        byte[] bcd_index = ByteUtils.short2ByteArrayHigh((short) packetIndex);
                        downBuffer[0] = 0x02;
                        downBuffer[1] = bcd_index[0];
                        downBuffer[2] = bcd_index[1];
                        downBuffer[3] = bcd_len[0];
                        downBuffer[4] = bcd_len[1];
                        System.arraycopy(bytes, 0, downBuffer, 5, blockSize);
                        LogUtils.debug("downfile {}" , ByteUtils.byteArray2HexStringWithSpace(downBuffer));
                        progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                        processEntity.updateProgress(progressEntity);
                        sendDownloadCommand(downBuffer);
                        packetIndex ++;
                        downloadStage = 2;
                    }
                }
            }
        } else if (downloadStage == 2) {
            // The reply is not read in this stage, so any ResultVarL0Entity, null included,
            // triggers the next block. For example, 5000 bytes at 1024 gives packetCount 5: block
            // 1 goes in stage 1, blocks 2 to 4 here, and block 5 below.
            if (packetIndex < packetCount) {
                LogUtils.debug("\u4e0b\u8f7d\u4e2d...............");
                byte[] downBuffer = new byte[blockSize+5];
                byte[] bcd_len = ByteUtils.int2BCDByteArray(blockSize);
                byte[] bytes = FileOperation.readFileByRandomAccess(fileBean, packetIndex , blockSize);
                byte[] bcd_index = ByteUtils.short2ByteArrayHigh((short) packetIndex);
                downBuffer[0] = 0x02;
                downBuffer[1] = bcd_index[0];
                downBuffer[2] = bcd_index[1];
                downBuffer[3] = bcd_len[0];
                downBuffer[4] = bcd_len[1];
                System.arraycopy(bytes, 0, downBuffer, 5, blockSize);
                LogUtils.debug("downfile {}" , ByteUtils.byteArray2HexStringWithSpace(downBuffer));
                progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                processEntity.updateProgress(progressEntity);
                sendDownloadCommand(downBuffer);
                packetIndex += 1;
                downloadStage = 2;
            } else if (packetIndex == packetCount) {
                LogUtils.debug("\u4e0b\u8f7d\u7ed3\u675f...............");

                // The remainder after the full blocks, for example 5000 - 4 * 1024 = 904. When the
                // length divides evenly, such as 4096 at 1024, it is a full 1024.
                int lastLens = fileBean.getFileLength() - (packetIndex-1) * blockSize;
                LogUtils.debug("\u6700\u540e\u5269\u4f59\u7684\u957f\u5ea6\u4e3a\uff1a{}",lastLens );
                byte[] downBuffer = new byte[lastLens+5];
                byte[] bcd_len = ByteUtils.int2BCDByteArray(lastLens);
                byte[] bytes = FileOperation.readFileByRandomAccess(fileBean, packetIndex, lastLens);
                byte[] bcd_index = ByteUtils.short2ByteArrayHigh((short) packetIndex);
                downBuffer[0] = 0x03;
                downBuffer[1] = bcd_index[0];
                downBuffer[2] = bcd_index[1];
                downBuffer[3] = bcd_len[0];
                downBuffer[4] = bcd_len[1];
                System.arraycopy(bytes, 0, downBuffer, 5, lastLens);
                LogUtils.debug("downfile {}" , ByteUtils.byteArray2HexStringWithSpace(downBuffer));
                progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                processEntity.updateProgress(progressEntity);
                sendDownloadCommand(downBuffer);

                downloadStage = 3;
            }
        } else if(downloadStage == 3){
            // A null final reply reports the current progress with state 1 and then UPDATE_FAIL.
            if(null == entity && null != firmwareListener){
                progressEntity.setState(1);
                progressEntity.setProgress(Double.parseDouble(decimalFormat.format(packetIndex / packetTotal * 100.0)));
                processEntity.updateProgress(progressEntity);
                firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                return;
            }
            byte[] downBufferRsp = entity.getVar();
            LogUtils.debug("download file result {} " , ByteUtils.byteArray2HexStringWithSpace(downBufferRsp));
            // Only a reply whose first byte is 0x03 is judged, and byte 3 holds the status. Status
            // 0 reports SUCCESS. Statuses 1 to 4 set state 1 and report UPDATE_FAIL. Any other
            // status leaves the state unchanged but still fails. downloadStage stays at 3 until
            // sendDownloadHeader resets it.
            if (downBufferRsp[0] == 0x03) {
                //应答状态
                if (downBufferRsp[3] == 0x00){
                    progressEntity.setState(0);
                    LogUtils.debug("\u4e0b\u8f7d\u6210\u529f");

                } else if (downBufferRsp[3] == 0x01){
                    progressEntity.setState(1);
                    LogUtils.debug("\u53c2\u6570\u9519\u8bef");

                } else if (downBufferRsp[3] == 0x02){
                    progressEntity.setState(1);
                    LogUtils.debug("\u547d\u4ee4\u5931\u8d25");

                } else if (downBufferRsp[3] == 0x03){
                    progressEntity.setState(1);
                    LogUtils.debug("\u7a7a\u95f4\u4e0d\u8db3");

                } else if (downBufferRsp[3] == 0x04){
                    progressEntity.setState(1);
                    LogUtils.debug("\u975e\u6cd5\u547d\u4ee4\u5e8f\u5217");

                }
                processEntity.updateProgress(progressEntity);
                if (downBufferRsp[3] == 0x00){
                    if(null != firmwareListener){
                        firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.SUCCESS);
                    }
                } else {
                    if(null != firmwareListener){
                        firmwareListener.onUpdateCore(OnUpdateFirmwareResultEnum.UPDATE_FAIL);
                    }
                }
            }
        }
    }

    /**
     * These static accessors take the instance explicitly and read or assign one of its fields.
     * Each setter returns the value it just stored.
     */
    public static int setTotalBytes(TerminalImpl impl, int totalBytes) {
        return (impl.totalBytes = totalBytes);
    }

    public static UpgradeFile getCurrentItem(TerminalImpl impl) {
        return impl.currentItem;
    }

    public static BehaviorSubject getResultSubject(TerminalImpl impl) {
        return impl.resultSubject;
    }

    public static int getTotalBytes(TerminalImpl impl) {
        return impl.totalBytes;
    }

    public static List getUpdateItems(TerminalImpl impl) {
        return impl.updateItems;
    }

    public static OnUpdateFirmwareListener getFirmwareListener(TerminalImpl impl) {
        return impl.firmwareListener;
    }

    public static UpgradeFile setCurrentItem(TerminalImpl impl, UpgradeFile item) {
        return (impl.currentItem = item);
    }

    public static List setUpdateItems(TerminalImpl impl, List items) {
        return (impl.updateItems = items);
    }


    /**
     * Gives outside callers access to the private prepareFirmwareTransfer, including its blockSize
     * choice and first-packet send.
     */
    public static void startFirmwareTransfer(TerminalImpl impl, String filePath) {
        impl.prepareFirmwareTransfer(filePath);
    }

    /**
     * Wraps a block in UpdateAppFirmwareEntity with its transfer state, where callers pass 1 for
     * the first block, 2 for middle ones and 3 for the last. The content is then prefixed with its
     * 2-byte BCD length, so n content bytes become n + 2. Finally it is framed by TerminalByteUtil
     * with the entity's request state byte and sent.
     */
    private void sendFirmwarePacket( int mState, byte[] packetData){
        byte[] Header = PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE;
        UpdateAppFirmwareEntity fwPacket = new UpdateAppFirmwareEntity(mState, packetData);
        byte[] fwData = fwPacket.getContent();
        byte[] param = new byte[fwData.length + 2];
        byte[] bcd_len = ByteUtils.int2BCDByteArray(fwData.length);
        param[0] = bcd_len[0];
        param[1] = bcd_len[1];
        System.arraycopy(fwData, 0, param, 2, fwData.length);
        TerminalByteUtil terminalByteUtil = new TerminalByteUtil((byte)fwPacket.getRequestState(), param);
        sendRequest(Header, terminalByteUtil.toBytes());
    }
    /**
     * 依赖于升级流成功，下载下一升级文件
     */
    private void scheduleNextFile() {
        // Waits the current file's interval in milliseconds and then opens the gate, so the
        // pipeline releases the next file. In RxJava 1, Observable.timer fires on the computation
        // scheduler by default, so that file's transfer starts on a background thread.
        Observable.timer(currentItem.getInterval(), TimeUnit.MILLISECONDS)
          .subscribe(new Action1<Long>() {
              @Override
              public void call(Long aLong) {
                  LogUtils.debug("\u53d1\u8d77\u4e0b\u4e00\u4e2a\u6587\u4ef6\u4e0b\u8f7d\u4e8b\u4ef6");
                  resultSubject.onNext(true);
              }
          });
    }
}
