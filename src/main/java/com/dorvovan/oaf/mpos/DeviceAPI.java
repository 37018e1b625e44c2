/*
 * Drives a connected POS terminal: each request is posted as a RequestData event on the default
 * EventBus, and the terminal's answers come back as EventBus events handled by the onEvent methods
 * here. The main job is firmware and application upgrade, which is a response-driven loop. A
 * method sends one packet, and the matching onEvent handler reads the next slice of the file and
 * sends it, until the last packet. Application packages go through onUpdatePosAppAndFirmware,
 * startDownload, prepareFile and sendUpdateAppFirmware. Core files go through onUpdateCore,
 * sendFileHeader and the downloadStage state machine. Packet counters, the current file, progress
 * and callback are shared mutable fields, so setCallback must supply a callback before any upgrade
 * starts.
 */
package com.dorvovan.oaf.mpos;

import android.graphics.Bitmap;
import android.os.OperationCanceledException;
import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.ConstUtils;
import com.dorvovan.oaf.key.FileBean;
import com.dorvovan.common.FileOperation;
import com.dorvovan.common.FileUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.ZipUtils;
import com.dorvovan.oaf.apiv2.CallBackDeviceInterface;
import com.dorvovan.oaf.apiv2.RequestDeviceInterface;
import com.dorvovan.oaf.device.IProcess;
import com.dorvovan.oaf.device.MultiLineAttributes;
import com.dorvovan.oaf.device.MultiLineTransBytes;
import com.dorvovan.oaf.device.Param1Var;
import com.dorvovan.oaf.device.PrinterData;
import com.dorvovan.oaf.device.ResultUpdateAppFirmware;
import com.dorvovan.oaf.device.ResultVarL0;
import com.dorvovan.oaf.device.UpdateAppFirmwareBean;
import com.dorvovan.oaf.device.UpdateProgress;
import com.dorvovan.oaf.mpos.upgrade.UpgradeFile;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import rx.Observable;
import rx.Subscription;

import oaf.datahub.DatahubInit;
import oaf.datahub.protocol.CmdMgr;
import oaf.datahub.protocol.OtaEvent;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.scf4a.ConnSession;
import org.scf4a.Event;

/**
 * POS 硬件设备能力操作
 */
public class DeviceAPI implements RequestDeviceInterface, IProcess {

    /**
     * Static dispatcher shared by every instance. Each constructor replaces it with a new one, and
     * setCallback hands it the same callback as this instance.
     */
    public static DeviceEventDispatcher callbackHolder;

    // 升级分包大小
    public int packetSize = 1024;
    /**
     * Count of acknowledged packets across all files of a separate upgrade. Only
     * prepareUpdateFiles resets it. Divided by totalBlocks, it gives the overall percentage.
     */
    public int sentPackets = 1;
    /**
     * Double copy of packetCount, so that packetIndex / totalPackets is a floating division. For
     * example, 5 / 40.0 gives 0.125, shown as 12.5 percent.
     */
    public double totalPackets;
    /**
     * Number of packets for the current file, that is, its length divided by packetSize and
     * rounded up.
     */
    public int packetCount = 1;
    /**
     * Rounded-up packet total for all files of a separate upgrade. startDownload computes it from
     * totalSize with integer division.
     */
    public double totalBlocks;
    /**
     * Sum of the byte sizes of the files kept by the filter in prepareUpdateFiles. It stays 0
     * outside that flow.
     */
    public int totalSize;
    /**
     * One-based index of the packet being sent. After a send it points at the next packet to read.
     */
    public int packetIndex = 1;
    public File file;
    public DecimalFormat decimalFormat;
    public FileBean fileBean;
    public UpdateProgress progress;
    /**
     * Result passed to the callback when prepareFile fails early. startDownload resets it to 1.
     * Only a successful last-packet reply in the non-separate flow sets it to 0.
     */
    public int errorCode = 1;
    /**
     * Result reported when the core file header cannot be built.
     */
    public int coreErrorCode = -1;
    /**
     * State of onEvent(ResultVarL0): 1 waits for the header reply, 2 sends data packets, and 3
     * waits for the final download result.
     */
    public int downloadStage = 1;

    /**
     * Defaults to this object, so progress goes through updateProgress, which also decides when
     * success is reported.
     */
    public IProcess processListener = this;
    public CallBackDeviceInterface callback;
    public Subscription timerSubscription;
    /**
     * All upgrade files listed from the unzipped package. onEvent(InnerEvent.CardEvent) reads them
     * to check CORE versions.
     */
    public List<UpgradeFile> items;
    /**
     * File now being sent. The reply handler uses its type and interval to choose the next step.
     */
    public UpgradeFile currentItem;
    /**
     * Gate for the separate upgrade. Each TRUE it emits releases one more file from the pipeline,
     * and an error ends the upgrade.
     */
    public rx.subjects.BehaviorSubject<Boolean> resultSubject;
    /**
     * Subscription to the separate-upgrade pipeline. Its unsubscribed state marks that no further
     * file will be emitted.
     */
    public Subscription subscription;


    /**
     * Result code 1 means unzip or file selection failed. A path that does not end in .zip skips
     * unzipping and goes straight to the download routing below.
     */
    @Override
    public void onUpdatePosAppAndFirmware(String path) {
        LogUtils.debug("onUpdatePosAppAndFirmware path：{},type:{}", path, ConnSession.getInstance().getConnectMachine());
        progress = new UpdateProgress();
        if (path.endsWith(".zip")) {
            try {
                // Clears the unzip directory first, so that file selection only sees files from
                // this package.
                FileUtils.deleteDir(ConstUtils.UNZIPPATH);
                boolean result = ZipUtils.unzipFile(path, ConstUtils.UNZIPPATH);
                if (!result) {
                    LogUtils.error("解压失败");
                    callback.onReceiveUpdatePosAppAndFirmware(1);
                    return;
                }
                String machineCode = ConnSession.getInstance().getMachineCode();
                // The separate flow runs asynchronously from prepareUpdateFiles, so this method
                // returns right away.
                if (ConnSession.getInstance().isUpgradeSeparately()) {
                    LogUtils.debug("走分离升级流程");
                    prepareUpdateFiles(ConstUtils.UNZIPPATH);
                    return;
                } else {
                    // Picks the single file for this machine code from the unzipped tree. An empty
                    // result is reported as failure 1.
                    path = ZipUtils.getDownLoadFilePath(ConstUtils.UNZIPPATH, machineCode);
                    if (TextUtils.isEmpty(path)) {
                        callback.onReceiveUpdatePosAppAndFirmware(1);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onReceiveUpdatePosAppAndFirmware(1);
                return;
            }
        }
        // A nonzero firmware download type overrides the machine check: 1 hands the file to
        // CmdMgr, and any other value uses packet download. With type 0, only K100 uses CmdMgr.
        if (ConnSession.getInstance().getFirmwareDownType() != 0) {
            if (1 == ConnSession.getInstance().getFirmwareDownType()) {
                CmdMgr.getInstance().onUpdateCore(path);

            } else {
                startDownload(path);
            }
        } else {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100) {
                CmdMgr.getInstance().onUpdateCore(path);
            } else {
                startDownload(path);
            }
        }
    }

    /**
     * Builds an Rx pipeline that lists the package files, drops the skipped ones, sorts by type
     * ordinal, and zips each file with resultSubject. A file therefore starts only after the
     * subject emits TRUE. The first TRUE comes from doOnSubscribe. Later ones come from
     * scheduleNextFile or from the CardEvent handler after a core reboot.
     */
    private void prepareUpdateFiles(String path) {
        // Resets the cross-file counters, because totalSize is summed inside the filter below.
        sentPackets = 1;
        totalBlocks = 0;
        totalSize = 0;
        // A new subject per run keeps signals from an earlier upgrade out of this one.
        resultSubject = rx.subjects.BehaviorSubject.create();
        subscription = Observable.fromCallable(() -> items = UpgradeFile.listUpgrades(path))
                .flatMap(list -> Observable.from(list))
                .filter(upgradeFile -> {
                    // 厂测无应用状态时不再判断核心板是否允许升级
                    boolean appEmpty = true;
                    String face = "";
                    // Builds a run of seventeen F characters. An app version that is empty or
                    // contains that run counts as no application installed.
                    for (int i = 0; i < 17; i++) {
                        face += "F";
                    }
                    if (!TextUtils.isEmpty(ConnSession.getInstance().getAppVersion())
                            && !ConnSession.getInstance().getAppVersion().toUpperCase().contains(face)) {
                        appEmpty = false;
                    }

                    // With no application, resource files are always skipped. CORE files are
                    // skipped only when their version equals the device firmware version, ignoring
                    // case.
                    if (appEmpty && UpgradeFile.PackageType.RES.equals(upgradeFile.getType())) {
                        LogUtils.debug("无应用状态，跳过资源文件升级");
                        return Boolean.FALSE;
                    } else if (appEmpty && UpgradeFile.PackageType.CORE.equals(upgradeFile.getType())
                            && upgradeFile.getVersion().equalsIgnoreCase(ConnSession.getInstance().getFirmwareVersion())) {
                        //无应用状态，且底层版本一致，跳过底层文件升级
                        LogUtils.debug("无应用状态，Core版本相同，跳过Core文件升级");
                        return Boolean.FALSE;
                    }

                    // Only kept files add to totalSize. If a size cannot be read, it is only
                    // logged, and the file still passes the filter.
                    try {
                        totalSize += FileOperation.getFileSizes(new File(upgradeFile.getPath()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Boolean.TRUE;
                })
                .toSortedList((item1, item2) -> item1.getType().ordinal() - item2.getType().ordinal())
                .flatMap(list -> Observable.from(list))
                .zipWith(resultSubject, (item, aBoolean) -> item)
                .doOnTerminate(() -> resultSubject.onCompleted())
                .doOnSubscribe(() -> resultSubject.onNext(Boolean.TRUE))
                .doOnNext(item -> {
                    // Stored before startDownload runs, so the reply handler knows whether this
                    // file is CORE and how long to wait before the next one.
                    currentItem = item;
                    LogUtils.debug("当前文件配置 {}", currentItem);
                })
                .switchIfEmpty(Observable.<UpgradeFile>error(new IllegalArgumentException("无升级文件或无需升级")))
                .subscribe(item -> {
                    // Each emitted file starts its own download from packet 1 through
                    // startDownload.
                    startDownload(item.getPath());
                }, throwable -> {
                    // 返回升级文件校验或不存在的错误
                    LogUtils.error("升级错误，原因 {}", throwable.getMessage());
                    // Reached for an empty list (the switchIfEmpty error), a listing failure, or
                    // the OperationCanceledException raised by the reconnect and version checks.
                    callback.onReceiveUpdatePosAppAndFirmware(1);
                });
    }

    /**
     * Chooses the packet size, computes totalBlocks, and hands off to prepareFile. It must run
     * before every file, because it resets packetIndex and errorCode.
     */
    private void startDownload(String path) {
        packetIndex = 1; //下载包序号从1开始
        errorCode = 1;

        // 底层固件包升级分包大小
        if (ConnSession.getInstance().getFirmwareDownSize() != 0) {
            // Download size 1 means 512-byte packets, and any other nonzero value means 1024. With
            // size 0, only K100S uses 512.
            if (1 == ConnSession.getInstance().getFirmwareDownSize()) {
                packetSize = 512;
            } else {
                packetSize = 1024;
            }
        } else {
            if (ConnSession.getInstance().getConnectMachine() == Event.ConnectMachine.K100S) {
                packetSize = 512;
            } else {
                packetSize = 1024;
            }
        }

        ConnSession.getInstance().getFirmwareVersion();

        // Rounded-up division. For example, totalSize 5000 with 1024-byte packets gives 6023 /
        // 1024 = 5. Outside the separate flow totalSize is 0, so totalBlocks is 0.
        int size = totalSize + packetSize - 1;
        totalBlocks = size / packetSize;

        prepareFile(path);
    }

    /**
     * 从存储中读取文件，文件存在则发送升级请求
     */
    private void prepareFile(String path) {
        // With no callback set, nothing is sent and nothing is reported.
        if (callback != null) {
            file = new File(path);

            fileBean = new FileBean();
            try {
                fileBean.setFilePath(path);
                fileBean.setFileName(file.getName());
                fileBean.setFileLength(FileOperation.getFileSizes(file));
            } catch (Exception e) {
                e.printStackTrace();
                callback.onReceiveUpdatePosAppAndFirmware(errorCode);
                return;
            }
            // 计算出内容文件的分包包数
            packetCount = (fileBean.getFileLength() + packetSize - 1) / packetSize;
            // For example, 2500 bytes in 1024-byte packets gives (2500 + 1023) / 1024 = 3 packets.
            LogUtils.debug("总包数 {}", packetCount);
            totalPackets = packetCount;//用于计算进度
            // Files under ten packets are refused with errorCode, which is 1 here. For example,
            // 9000 bytes at 1024 gives 9 packets and is refused. This also guarantees that packet
            // 2 is never the last packet.
            if (packetCount < 10) {
                callback.onReceiveUpdatePosAppAndFirmware(errorCode);
                return;
            }

            // Only .bin files are sent. The check runs after the size check, so a short non-.bin
            // file reports errorCode rather than a literal 1.
            if (!fileBean.getFileName().endsWith(".bin")) {
                callback.onReceiveUpdatePosAppAndFirmware(1);
                return;
            }
            // The US symbols force a dot as decimal separator, so the Double.parseDouble calls in
            // the handlers can read the formatted percentages back.
            decimalFormat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
            // Packet 1 is sent with request state 1. Each later packet is sent from
            // onEvent(ResultUpdateAppFirmware) when the previous one is acknowledged.
            byte[] firFile = FileOperation.readFileByRandomAccess(fileBean, packetIndex, packetSize,
                    packetSize);
            sendUpdateAppFirmware(1, firFile);
        }

    }

    /**
     * Builds the 30-byte core download header and resets downloadStage to 1, so that the next
     * ResultVarL0 is read as the header reply. The layout is five fixed bytes, then 20 name bytes,
     * 4 length bytes and 1 status byte.
     */
    private void sendFileHeader(int requestStatus, String path) {
        file = new File(path);
        progress = new UpdateProgress();
        decimalFormat = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
        downloadStage = 1;
        packetIndex = 1;
        fileBean = new FileBean();
        try {
            fileBean.setFilePath(path);
            fileBean.setFileName(file.getName());
            fileBean.setFileLength(FileOperation.getFileSizes(file));
            LogUtils.debug("文件大小: {}", FileOperation.getFileSizes(file));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onReceiveUpdateCore(coreErrorCode);
            return;
        }

        byte[] dataPackge = new byte[30]; //共30个字节
        byte[] fileName = new byte[20]; //取文件名字，最多20字节，不够补0
        byte[] fileNameByte = ByteUtils.string2ASCIIByteArray(fileBean.getFileName());
        byte[] fileLengthByte = ByteUtils.int2ByteArray(fileBean.getFileLength()); //00 00 00 00  4个字节

        // Names over 20 ASCII bytes are refused. Shorter names stay zero-padded, because the
        // fileName array starts as all zeros.
        if (fileNameByte.length > 20) {
            LogUtils.debug("下载的文件名称过长");
            callback.onReceiveUpdateCore(coreErrorCode);
            return;
        }

        System.arraycopy(fileNameByte, 0, fileName, 0, fileNameByte.length);

        int i = 0;

        //固定1字节，固定为01。表示下载文件到POS机的文件存储路径时内置路径还是sd卡路径
        dataPackge[i++] = 0x01;
        //固定1字节，固定为00	表示应用文件下载的路径是应用安装目录路径
        dataPackge[i++] = 0x00;
        //固定1字节，固定为00	表示将要下载(升级)的文件文件类型为可执行文件
        dataPackge[i++] = 0x00;
        // Fourth fixed byte, also 0x00, completing the leading bytes before the checksum method.
        dataPackge[i++] = 0x00;

        //固定1字节，固定为25 表示将要下载(升级)的文件的校验方法 校验和
        dataPackge[i++] = 0x25;

        for (int j = 0; j < 20; j++) {
            dataPackge[i++] = (fileName[j]);  //固定20字节	取文件名字，不够补0
        }

        for (int j = 0; j < 4; j++) {
            dataPackge[i++] = fileLengthByte[j];/*固定4字节	以字节为单位对升级文件进行长度描述*/
        }

        // At this point i is 29 (5 + 20 + 4), the last slot of the array. onUpdateCore passes 0xd0
        // here.
        dataPackge[i] = (byte) requestStatus; //1字节，表示将要对文件进行的操作

        LogUtils.debug("downfile : {}", ByteUtils.byteArray2HexStringWithSpace(dataPackge));
        onDownloadFileToPOS(dataPackge);
    }

    /**
     * Header and data packets of the core download all go out under the same download command.
     */
    public void onDownloadFileToPOS(byte[] param) {
        sendRequest(PackageUtils.CMD_DOWNLOAD_FILE, param);
    }

    /**
     * Each ResultVarL0 advances the core download by one step, chosen by downloadStage. A null
     * result in stage 1 or stage 3 is reported as failure 1 with progress state 1.
     */
    @SuppressWarnings("unused")
    public void onEvent(ResultVarL0 result) {
        byte[] sendDownfile;
        if (downloadStage == 1) {
            if (result == null) {
                progress.setState(1);
                progress.setProgress(0.0);
                processListener.updateProgress(progress);
                callback.onReceiveUpdateCore(1);
                return;
            }
            LogUtils.debug("下载开始...............");
            byte[] dowByte = result.getVar(); //升级头包的txn Response（底层下载指令响应）
            LogUtils.debug("download file result {} ", ByteUtils.byteArray2HexStringWithSpace(dowByte));
            // The header reply must be 24 bytes, with byte 0 and byte 2 equal to 0x01. Otherwise
            // nothing is sent, no callback runs, and the stage stays at 1.
            if (dowByte.length == 24) {
                byte[] file;
                // A file that fits in one packet is sent whole with type 0x03, and the flow jumps
                // straight to stage 3.
                if (fileBean.getFileLength() <= packetSize) {
                    if (dowByte[0] == 0x01 && dowByte[2] == 0x01) {
                        sendDownfile = new byte[fileBean.getFileLength() + 5];
                        // Two-byte length field placed in bytes 3 and 4, after the three type
                        // bytes.
                        byte[] len = ByteUtils.int2BCDByteArray(fileBean.getFileLength());
                        file = FileOperation.readFileByByte(fileBean);
                        sendDownfile[0] = 0x03; //固定1字节，一次性下载文件命令类型（不分包）
                        sendDownfile[1] = 0x00;
                        sendDownfile[2] = 0x01; //下载的文件类型应用文件
                        sendDownfile[3] = len[0];
                        sendDownfile[4] = len[1];
                        System.arraycopy(file, 0, sendDownfile, 5, fileBean.getFileLength());
                        fileBean.getFileLength();
                        LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendDownfile));
                        onDownloadFileToPOS(sendDownfile);
                        downloadStage = 3;
                        LogUtils.debug("下载结束");
                    }
                } else {
                    // Packet count here is length / packetSize, rounded up. For example, 2500 bytes
                    // in 1024-byte packets gives 3, and an exact 2048 gives 2.
                    packetCount = (fileBean.getFileLength() + packetSize - 1) / packetSize; //获取全部文件的分包数
                    // Must be set before the progress division below, because startDownload is not
                    // on this path.
                    totalPackets = packetCount;//用于计算进度
                    progress.setState(0);

                    if (dowByte[0] == 0x01 && dowByte[2] == 0x01) {
                        LogUtils.debug("下载中...............");
                        int fileSize = packetSize;
                        sendDownfile = new byte[fileSize + 5];
                        byte[] len = ByteUtils.int2BCDByteArray(packetSize);
                        file = FileOperation.readFileByRandomAccess(fileBean, packetIndex, packetSize);

                        // Packet index as two bytes, high byte first, in bytes 1 and 2 of the
                        // frame.
                        byte[] packIndex = ByteUtils.short2ByteArrayHigh((short) (packetIndex));

                        sendDownfile[0] = 0x02; //固定1字节，多次下载文件命令类型（分包）
                        sendDownfile[1] = packIndex[0];
                        sendDownfile[2] = packIndex[1];
                        sendDownfile[3] = len[0];
                        sendDownfile[4] = len[1];
                        System.arraycopy(file, 0, sendDownfile, 5, packetSize);
                        LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendDownfile));
                        // Formats to two decimals and parses back. For example, packet 3 of 40
                        // gives 7.5, formatted as 07.50 and read back as 7.5.
                        progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                        processListener.updateProgress(progress);
                        onDownloadFileToPOS(sendDownfile);
                        // After sending, packetIndex names the next packet to read. Stage 2
                        // continues from here.
                        packetIndex++;
                        downloadStage = 2;
                    }
                }
            }

        } else if (downloadStage == 2) {
            // In stage 2 the reply content is not examined. Any ResultVarL0 triggers the next full
            // packet until the index reaches packetCount.
            if (packetIndex < packetCount) {
                LogUtils.debug("下载中...............");
                int fileSize = packetSize;
                sendDownfile = new byte[fileSize + 5];
                byte[] len = ByteUtils.int2BCDByteArray(packetSize);
                byte[] file = FileOperation.readFileByRandomAccess(fileBean, packetIndex, packetSize);
                byte[] packIndex = ByteUtils.short2ByteArrayHigh((short) (packetIndex));
                sendDownfile[0] = 0x02; //固定1字节，多次下载文件命令类型（分包）
                sendDownfile[1] = packIndex[0];
                sendDownfile[2] = packIndex[1];
                sendDownfile[3] = len[0];
                sendDownfile[4] = len[1];
                System.arraycopy(file, 0, sendDownfile, 5, packetSize);
                LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendDownfile));
                progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                processListener.updateProgress(progress);
                onDownloadFileToPOS(sendDownfile);
                packetIndex++;
                downloadStage = 2;
            } else if (packetIndex == packetCount) {
                LogUtils.debug("下载结束...............");
                // Bytes left for the last packet. For example, 2500 bytes at 1024 gives 2500 −
                // 2048 = 452. An exact 2048 gives 2048 − 1024 = 1024.
                int lastIndex = fileBean.getFileLength() - (packetIndex - 1) * packetSize;
                LogUtils.debug("最后剩余的长度为：{}", lastIndex);
                sendDownfile = new byte[lastIndex + 5];
                byte[] len = ByteUtils.int2BCDByteArray(lastIndex);
                byte[] file = FileOperation.readFileByRandomAccess(fileBean, packetIndex, lastIndex);
                byte[] packIndex = ByteUtils.short2ByteArrayHigh((short) (packetIndex));
                // Type 0x03 marks the final packet, and stage 3 then waits for the terminal's
                // verdict.
                sendDownfile[0] = 0x03; //固定1字节，最后一包
                sendDownfile[1] = packIndex[0];
                sendDownfile[2] = packIndex[1];
                sendDownfile[3] = len[0];
                sendDownfile[4] = len[1];
                System.arraycopy(file, 0, sendDownfile, 5, lastIndex);
                LogUtils.debug("downfile {}", ByteUtils.byteArray2HexStringWithSpace(sendDownfile));
                progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                processListener.updateProgress(progress);
                onDownloadFileToPOS(sendDownfile);
                downloadStage = 3;
            }

        } else if (downloadStage == 3) {
            if (result == null) {
                progress.setState(1);
                progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                processListener.updateProgress(progress);
                callback.onReceiveUpdateCore(1);
                return;
            }
            byte[] dowByte = result.getVar();
            LogUtils.debug("download file result {} ", ByteUtils.byteArray2HexStringWithSpace(dowByte));

            // Byte 3 carries the result: 0 is success, and 1 to 4 are the logged failures. Other
            // values leave the state unchanged but are still passed to the callback.
            if (dowByte[0] == 0x03) {
                if (dowByte[3] == 0x00) {
                    progress.setState(0);
                    LogUtils.debug("下载成功");
                } else if (dowByte[3] == 0x01) {
                    progress.setState(1);
                    LogUtils.debug("参数错误");
                } else if (dowByte[3] == 0x02) {
                    progress.setState(1);
                    LogUtils.debug("命令失败");
                } else if (dowByte[3] == 0x03) {
                    progress.setState(1);
                    LogUtils.debug("空间不足");
                } else if (dowByte[3] == 0x04) {
                    progress.setState(1);
                    LogUtils.debug("非法命令序列");
                }

                processListener.updateProgress(progress);
                // The raw result byte is reported, so 0 means success.
                callback.onReceiveUpdateCore(dowByte[3]);
            }
        }

    }

    /**
     * Handles the terminal's reply to each application packet. The separate flow tracks progress
     * across all files with sentPackets and totalBlocks. The single-file flow tracks progress
     * within one file with packetIndex and totalPackets. Any response code other than "00" is
     * reported as 2.
     */
    public void onEvent(ResultUpdateAppFirmware result) {
        if (ConnSession.getInstance().isUpgradeSeparately()) {
            if (result == null) {
                progress.setState(1);
                // Percentage across all files. For example, 12 of 24 blocks gives 50.0.
                progress.setProgress(Double.parseDouble(decimalFormat.format((sentPackets / totalBlocks) * 100)));
                processListener.updateProgress(progress);
                LogUtils.error("收不到响应包");
                callback.onReceiveUpdatePosAppAndFirmware(1);
                return;
            }
            LogUtils.debug("第 {} 包, 响应状态 {}, 响应码 {}", packetIndex, result.getRespondState(), result.getRespondCode());
            if ("00".equals(result.getRespondCode())) {
                progress.setState(0);
                progress.setProgress(Double.parseDouble(decimalFormat.format((sentPackets / totalBlocks) * 100)));
                processListener.updateProgress(progress);
                // State 3 is the reply to a file's last packet. While the pipeline is still
                // subscribed, a non-CORE file waits for its interval, and a CORE file waits for
                // the terminal to reboot. An unsubscribed pipeline is taken to mean every file is
                // sent, so 100 percent and success 0 are reported.
                if (result.getRespondState() == 3) {//最后一包无需继续发送文件信息
                    if (!subscription.isUnsubscribed()) {
                        if (!UpgradeFile.PackageType.CORE.equals(currentItem.getType())) {
                            scheduleNextFile();
                        } else {
                            waitForRebootAndReconnect();
                        }
                    } else {
                        progress.setState(0);
                        progress.setProgress(100);
                        processListener.updateProgress(progress);
                        LogUtils.debug("文件全部下载完成");
                        callback.onReceiveUpdatePosAppAndFirmware(0);
                    }
                    return;
                }
                // Both counters move together, but sentPackets is never reset between files.
                packetIndex++;
                sentPackets++;

                if (packetIndex == packetCount) {
                    // Length of the last packet. For example, 2500 bytes at 1024 gives 452, and an
                    // exact 2048 gives the full 1024.
                    int lastIndex = fileBean.getFileLength() % packetSize;
                    if (lastIndex == 0) {
                        lastIndex = packetSize;
                    } else {
                        lastIndex = fileBean.getFileLength() - (packetCount - 1) * packetSize;
                    }
                    byte[] firFile = FileOperation.readFileByRandomAccess(fileBean, packetIndex, lastIndex, packetSize);
                    sendUpdateAppFirmware(3, firFile);
                } else {
                    byte[] firFile = FileOperation.readFileByRandomAccess(fileBean, packetIndex, packetSize, packetSize);
                    sendUpdateAppFirmware(2, firFile);
                }
            } else {
                callback.onReceiveUpdatePosAppAndFirmware(2);
            }
        } else {
            if (result == null) {
                progress.setState(1);
                progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                processListener.updateProgress(progress);
                callback.onReceiveUpdatePosAppAndFirmware(1);
                return;
            }
            LogUtils.debug("第 {} 包, 响应状态 {}, 响应码 {}", packetIndex, result.getRespondState(), result.getRespondCode());
            // State 1 acknowledges packet 1. Packet 2 can be sent as a middle packet without a
            // last-packet check, because prepareFile refuses files under ten packets.
            if (result.getRespondState() == 1) {
                if (result.getRespondCode().equals("00")) {
                    byte[] firFile;
                    progress.setState(0);
                    progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                    processListener.updateProgress(progress);
                    packetIndex = packetIndex + 1;
                    firFile = FileOperation.readFileByRandomAccess(fileBean, packetIndex, packetSize, packetSize);
                    sendUpdateAppFirmware(2, firFile);
                } else {
                    callback.onReceiveUpdatePosAppAndFirmware(2);
                }
            } else if (result.getRespondState() == 2) {
                if (result.getRespondCode().equals("00")) {
                    progress.setState(0);
                    progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                    processListener.updateProgress(progress);
                    packetIndex = packetIndex + 1;
                    // Once the incremented index reaches packetCount, the remaining bytes go out
                    // with state 3.
                    if (packetIndex == packetCount) {
                        int lastIndex = fileBean.getFileLength() % packetSize;
                        if (lastIndex == 0) {
                            lastIndex = packetSize;
                        } else {
                            lastIndex = fileBean.getFileLength() - (packetCount - 1) * packetSize;
                        }
                        byte[] firFile = FileOperation.readFileByRandomAccess(fileBean, packetIndex, lastIndex, packetSize);
                        sendUpdateAppFirmware(3, firFile);
                    } else {
                        byte[] firFile = FileOperation.readFileByRandomAccess(fileBean, packetIndex, packetSize, packetSize);
                        sendUpdateAppFirmware(2, firFile);
                    }
                } else {
                    callback.onReceiveUpdatePosAppAndFirmware(2);
                }
            } else if (result.getRespondState() == 3) {
                // No callback is made here. At this point packetIndex equals packetCount, so
                // progress is 100, and updateProgress then reports success 0.
                if (result.getRespondCode().equals("00")) {
                    errorCode = 0;
                    progress.setState(0);
                    progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                    processListener.updateProgress(progress);
                } else {
                    callback.onReceiveUpdatePosAppAndFirmware(2);
                }
            } else {
                // An unknown response state reports errorCode as both the progress state and the
                // result.
                progress.setState(errorCode);
                progress.setProgress(Double.parseDouble(decimalFormat.format((packetIndex / totalPackets) * 100)));
                processListener.updateProgress(progress);
                callback.onReceiveUpdatePosAppAndFirmware(errorCode);
            }
        }

    }

    /**
     * Maps OTA results from CmdMgr to callback codes: success 0, missing file 4, not connected 5,
     * OTA unsupported 2, and other errors 3. It runs on the main thread.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(OtaEvent.OtaResult result) {
        switch (result.getResultcode()) {
            case RESULT_SUCCESS:
                LogUtils.info("RESULT_SUCCESS");
                callback.onReceiveUpdatePosAppAndFirmware(0);
                break;
            case RESULT_UPDATING: {
                LogUtils.info("RESULT_UPDATING");
                OtaEvent.ProgressInfo info = result.getInfo();
                if (info != null) {
                    progress.setProgress(info.getPersent());
                    progress.setSpeed(info.getSpeed());
                    progress.setTime(info.getTime());
                    // Progress goes straight to the callback here, bypassing updateProgress, so a
                    // value of 100 does not report success twice.
                    callback.onReceiveProcess(progress);
                    LogUtils.info("info.getPersent()--->" + info.getPersent() + "\t info.getSpeed()"
                            + info.getSpeed() + "\tinfo.getTime()" + info.getTime());
                }
                break;
            }
            case ERR_FILE_NOT_EXIST:
                LogUtils.info("ERR_FILE_NOT_EXIST");
                callback.onReceiveUpdatePosAppAndFirmware(4);
                break;
            case ERR_NOT_CONNECT:
                LogUtils.info("ERR_NOT_CONNECT");
                callback.onReceiveUpdatePosAppAndFirmware(5);
                break;
            case ERR_NOT_SUPPORT_OTA:
                LogUtils.info("ERR_NOT_SUPPORT_OTA");
                callback.onReceiveUpdatePosAppAndFirmware(2);
                break;
            case ERR_OTHER:
                LogUtils.info("ERR_OTHER");
                callback.onReceiveUpdatePosAppAndFirmware(3);
                break;
            default:
                break;
        }
    }

    /**
     * Arrives after the reconnect that follows a CORE file. Stopping the timer also clears the
     * waiting-for-reboot flag through doOnUnsubscribe. If any CORE file's version still differs
     * from the device firmware, the pipeline fails. Otherwise the next file is released.
     */
    @SuppressWarnings("unused")
    public void onEvent(InnerEvent.CardEvent event) {
        LogUtils.debug("收到继续下载事件");
        timerSubscription.unsubscribe();
        for (UpgradeFile item : items) {
            if (UpgradeFile.PackageType.CORE.equals(item.getType()) && !item.getVersion().equalsIgnoreCase(ConnSession.getInstance().getFirmwareVersion())) {
                LogUtils.error("core版本不一致，core升级失败");
                resultSubject.onError(new OperationCanceledException("core版本不一致"));
                return;
            }
        }
        resultSubject.onNext(Boolean.TRUE);
    }

    /**
     * Starts after 5 seconds and ticks every 4 seconds. takeWhile keeps ticks 0 to 14, because 14
     * × 4 = 56 is under 60 and 15 × 4 is not. That gives 15 reconnect attempts before completion
     * is treated as a timeout.
     */
    private void waitForRebootAndReconnect() {
        timerSubscription = Observable.interval(5, 4L, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong * 4L < 60L)//不超过1分钟
                .doOnSubscribe(() -> {
                    LogUtils.debug("置起等待重启标志");
                    ConnSession.getInstance().setWaitingForReboot(true);
                })
                .doOnUnsubscribe(() -> {
                    LogUtils.debug("清除等待重启标志");
                    ConnSession.getInstance().setWaitingForReboot(false);
                })
                .subscribe(aLong -> {
                    LogUtils.debug("发起自动重连尝试{}次", aLong + 1L);
                    // Each tick posts a connect request to the last connected address over SPP.
                    EventBus.getDefault().post(new Event.Connect(ConnSession.getInstance().getLastConnectedMAC(),
                            Event.ConnectType.SPP, false, ConnSession.getInstance().getConnectMachine()));
                }, throwable -> {
                    LogUtils.error("自动重连异常");
                    callback.onReceiveUpdatePosAppAndFirmware(1);
                }, () -> {
                    LogUtils.error("等待core重启自动重连超时");
                    // On timeout a disconnect is posted and failure 1 is reported.
                    EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.SPI));
                    callback.onReceiveUpdatePosAppAndFirmware(1);
                });
    }

    /**
     * Connecting by hand during the reboot wait stops the timer and fails the pipeline. The
     * prepareUpdateFiles error handler then reports 1.
     */
    @SuppressWarnings("unused")
    public void onEvent(InnerEvent.ReconnectEvent event) {
        LogUtils.debug("收到取消自动重连事件");
        timerSubscription.unsubscribe();
        resultSubject.onError(new OperationCanceledException("用户已手动连接蓝牙"));
    }

    /**
     * Uses the current file's own interval in milliseconds before releasing the next file through
     * resultSubject.
     */
    private void scheduleNextFile() {
        // 等待当前文件配置的间隔后发起下一个文件的升级请求
        Observable.timer(currentItem.getInterval(), TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    LogUtils.debug("发起下一个文件下载事件");
                    resultSubject.onNext(Boolean.TRUE);
                });
    }

    /**
     * Wraps the packet content with a two-byte length prefix from int2BCDByteArray. The bean's
     * request state goes out as a single leading parameter byte: 1 for the first packet, 2 for
     * middle packets and 3 for the last.
     */
    private void sendUpdateAppFirmware(int requestStatus, byte[] firFile) {
        UpdateAppFirmwareBean updateAppFirmwareBean = new UpdateAppFirmwareBean(requestStatus, firFile);
        byte[] bytes = updateAppFirmwareBean.getContent();
        byte[] tlv = new byte[bytes.length + 2];
        int contentLength = bytes.length;
        byte[] reLen = ByteUtils.int2BCDByteArray(contentLength);
        tlv[0] = reLen[0];
        tlv[1] = reLen[1];
        System.arraycopy(bytes, 0, tlv, 2, bytes.length);
        int requestState = updateAppFirmwareBean.getRequestState();
        Param1Var var = new Param1Var((byte) requestState, tlv);
        sendRequest(PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE, var.toBytes());
    }

    /**
     * Every progress update reaches the callback. The value is truncated to int, so 99.99 does not
     * finish. Only in the non-separate flow does an exact 100 also report success 0.
     */
    @Override
    public void updateProgress(UpdateProgress progress) {
        LogUtils.debug("update Progress result {} ", progress.getProgress() + "%");
        callback.onReceiveProcess(progress);
        if (100 == (int) progress.getProgress() && ConnSession.getInstance().isUpgradeSeparately()) {
            //拆分升级时，不在此回调升级结束
        } else if (100 == (int) progress.getProgress()) {
            callback.onReceiveUpdatePosAppAndFirmware(0);
        }
    }

    @Override
    public void requestCleanScreen() {

    }

    @Override
    public void onShowMultiLine(MultiLineAttributes attributes) {
        sendRequest(PackageUtils.CMD_SHOW_MULTI_LINE, MultiLineTransBytes.toBytes(attributes));
    }

    @Override
    public void onRequestGetSn() {
        sendRequest(PackageUtils.CMD_GET_SN, new byte[0]);
    }

    /**
     * Frames both serials as a length byte followed by the bytes, using the platform default
     * charset. For example, "AB" and "123" give 02 41 42 03 31 32 33. Each length must fit in one
     * byte.
     */
    @Override
    public void onRequestSetSn(String androidSn, String posSn) {
        byte[] androidSnBytes = androidSn.getBytes();
        int androidSnBytesLen = androidSnBytes.length;
        byte[] posSnBytes = posSn.getBytes();
        int posSnBytesLen = posSnBytes.length;
        byte[] temp = new byte[1 + androidSnBytesLen + 1 + posSnBytesLen];
        temp[0] = (byte) androidSnBytesLen;
        System.arraycopy(androidSnBytes, 0, temp, 1, androidSnBytesLen);
        temp[1 + androidSnBytesLen] = (byte) posSnBytesLen;
        System.arraycopy(posSnBytes, 0, temp, 1 + androidSnBytesLen + 1, posSnBytesLen);
        sendRequest(PackageUtils.CMD_SET_SN_1, temp);
    }

    @Override
    public void requestDeviceInfo() {
        sendRequest(PackageUtils.CMD_DEVICE_GET_INFO, new byte[0]);
    }

    @Override
    public void requestResetMPos() {
        // Reset goes through DatahubInit directly instead of the EventBus request path.
        DatahubInit.getInstance().requestResetMpos(PackageUtils.CMD_DEVICE_RESET_MPOS);
    }

    @Override
    public void requestPosDataAndTime() {

    }

    @Override
    public void printSetConcentration(int gear) {

    }

    @Override
    public void onRequestPrintState() {
    }


    @Override
    public void onRequestInitPrinter() {

    }

    @Override
    public void onRequestSetSpacingOfLine(int lines) {

    }

    @Override
    public void onRequestDownloadFile(int version, String md5) {

    }

    @Override
    public void onRequestSetDefaultDisplay(String display) {

    }

    @Override
    public void onRequestPrintWriteContent(byte[] content, int type) {

    }

    @Override
    public void onRequestSetWriteTextContent(List<PrinterData> attributes, String text, int textGbk, int textUnicode,
                                             boolean encode, boolean condense) {
    }

    @Override
    public void onRequestSetWriteBitmapContent(List<PrinterData> attributes, Bitmap bitmap,
                                               int mode){
    }

    @Override
    public void onRequestStartPrint(List<PrinterData> printerData) {
    }

    @Override
    public void onRequestPrintMovingPaper(int step, int type) {
    }

    @Override
    public void onRequestBatteryState() {
        sendRequest(PackageUtils.CMD_GET_BAT, new byte[0]);
    }
    
    /**
     * Requests do not return anything. Replies arrive later through the onEvent handlers or
     * through the dispatcher.
     */
    private void sendRequest(byte[] cmd, byte[] params) {
        EventBus.getDefault().post(new RequestData(cmd, params));
    }

    public void setCallback(CallBackDeviceInterface callbackDeviceInterface) {
        // Passing null removes the dispatcher and this instance from event registration instead of
        // storing the callback.
        if (callbackDeviceInterface == null) {
            unRegister();
            EventBus.getDefault().unregister(this);
        } else {
            // The isRegistered check is needed because EventBus throws when an already registered
            // subscriber registers again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            this.callback = callbackDeviceInterface;
            callbackHolder.setCallback(callbackDeviceInterface);
            if (!EventBus.getDefault().isRegistered(callbackHolder)) {
                EventBus.getDefault().register(callbackHolder);
            }
        }
    }

    /**
     * Static, so it clears only the shared dispatcher and the class registration, not any
     * particular instance.
     */
    public static void unRegister() {
        EventBus.getDefault().unregister(callbackHolder);
        EventBus.getDefault().unregister(DeviceAPI.class);
    }

    public DeviceAPI() {
        // Every new instance unregisters the earlier static dispatcher and replaces it with a
        // fresh one.
        if (callbackHolder != null && EventBus.getDefault().isRegistered(callbackHolder)) {
            EventBus.getDefault().unregister(callbackHolder);
        }
        callbackHolder = new DeviceEventDispatcher();
        if (!EventBus.getDefault().isRegistered(callbackHolder)) {
            EventBus.getDefault().register(callbackHolder);
        }
        // Registering this instance lets the onEvent handlers receive the upgrade replies.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * With firmware download type 0, downType selects the path: 1 sends the core header with
     * status 0xd0, 2 uses CmdMgr, and other values do nothing. Otherwise type 1 sends the header
     * and any other type uses CmdMgr.
     */
    @Override
    public void onUpdateCore(String path,int downType){
        progress = new UpdateProgress();

        if (ConnSession.getInstance().getFirmwareDownType() != 0) {
            if(1 == ConnSession.getInstance().getFirmwareDownType()){
                sendFileHeader(0xd0, path);

            }else{
                CmdMgr.getInstance().onUpdateCore(path);
            }
        }else{
            if(downType == 1){
                sendFileHeader(0xd0, path);
            }else if(downType == 2){
                CmdMgr.getInstance().onUpdateCore(path);
            }

        }

    }
}
