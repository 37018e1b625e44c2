// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): the command
// manager. It turns the reader's answers (ResponseData) into the results the SDK's API classes
// wait for on the event bus, each read by its own class from the answer's bytes, and it answers a
// core upgrade over the air, which this SDK stand-in doesn't carry, as not supported.
package oaf.datahub.protocol;

import com.dorvovan.libpboc.EmvResult;
import com.dorvovan.oaf.api.common.APIResultEntity;
import com.dorvovan.oaf.api.display.DisplayQRCodeResult;
import com.dorvovan.oaf.api.emv.ICCardWriteResultEntity;
import com.dorvovan.oaf.api.emv.SetTlvResultEntity;
import com.dorvovan.oaf.api.iccard.ApduResultEntity;
import com.dorvovan.oaf.api.iccard.IcTrackInfoEntity;
import com.dorvovan.oaf.api.printer.PrinterResultEntity;
import com.dorvovan.oaf.api.storage.DeleteRecordEntity;
import com.dorvovan.oaf.api.storage.ResultRecordEntity;
import com.dorvovan.oaf.api.storage.WriteRecordEntity;
import com.dorvovan.oaf.api.terminal.BatteryInfoEntity;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.ResultUpdateAppFirmwareEntity;
import com.dorvovan.oaf.api.terminal.ResultVarL0Entity;
import com.dorvovan.oaf.api.terminal.SetTerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;

import de.greenrobot.event.EventBus;

import static oaf.datahub.protocol.PackageUtils.*;

public class CmdMgr {

    private static final CmdMgr instance = new CmdMgr();

    public static CmdMgr getInstance() {
        return instance;
    }

    public void onUpdateCore(String path) {
        EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.ERR_NOT_SUPPORT_OTA, null));
    }

    public void onEventBackgroundThread(ResponseData response) {
        Object result = resultOf(response);
        if (result != null) {
            EventBus.getDefault().post(result);
        }
    }

    private static Object resultOf(ResponseData r) {
        byte[] d = r.getData();
        if (d.length == 0) {
            return null;
        }
        if (r.isFor(CMD_DEVICE_GET_INFO)) return new TerminalInfoEntity(d);
        if (r.isFor(CMD_GET_BAT)) return new BatteryInfoEntity(d);
        if (r.isFor(CMD_GET_DEVICE_TIME)) return new DateTimeEntity(d);
        if (r.isFor(CMD_SET_TERMINAL_INFO)) return new SetTerminalInfoEntity(d);
        if (r.isFor(CMD_DISPLAY_QRCODE)) return new DisplayQRCodeResult(d);
        if (r.isFor(CMD_PBOC_START_PBOC_OPTION)) return new EmvResult(d, false);
        if (r.isFor(CMD_PBOC_START_QPBOC_OPTION)) return new EmvResult(d, true);
        if (r.isFor(CMD_PBOC_SECOND_AUTHORIZE)) return new ICCardWriteResultEntity(d);
        if (r.isFor(CMD_TERMINAL_SET_ATTRIBUTE)) return new SetTlvResultEntity(d);
        if (r.isFor(CMD_TERMINAL_GET_ATTRIBUTE)) return new APIResultEntity(d, 2, APIResultEntity.InstructionEmum.GET_TERMINAL_ATTRIBUTE);
        if (r.isFor(CMD_TERMINAL_SET_AID)) return new APIResultEntity(d, 2, APIResultEntity.InstructionEmum.SET_AID);
        if (r.isFor(CMD_TERMINAL_SET_PUBLIC_KEY)) return new APIResultEntity(d, 2, APIResultEntity.InstructionEmum.SET_PUBLIC_KEY);
        if (r.isFor(CMD_CARD_IC_TRACK)) return new IcTrackInfoEntity(d);
        if (r.isFor(CMD_ICC_SEND_APDU)) return new ApduResultEntity(d);
        if (r.isFor(CMD_RECORD_WRITE_RECORD)) return new WriteRecordEntity(d);
        if (r.isFor(CMD_RECORD_GET_RECORD)) return new ResultRecordEntity(d);
        if (r.isFor(CMD_RECORD_DELETE_RECRD)) return new DeleteRecordEntity(d);
        if (r.isFor(CMD_DOWNLOAD_FILE)) return new ResultVarL0Entity(d);
        if (r.isFor(CMD_TERMINAL_UPDATE_APP_FIRMWARE)) return new ResultUpdateAppFirmwareEntity(d);
        if (r.getInstruction()[0] == CMD_PRINT_INIT[0]) return new PrinterResultEntity(d);
        return null;
    }
}
