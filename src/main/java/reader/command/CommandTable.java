/*
 * Keeps command strings by name in a HashMap and can reshape them from a 24-character hex format
 * value. checkFormat wraps validateCommandFormat with logging; that method copies the value's
 * first four byte pairs into the second pair of five stored commands and its last eight pairs into
 * printer settings on DeviceParams. The map is the only instance state and is not cleared between
 * calls.
 */
package reader.command;

import app.pos.device.DeviceParams;
import ble.packet.DeviceLogger2;
import ble.packet.HexUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CommandTable implements CommandNames {
    /**
     * Keyed by command name; putCommand overwrites an existing key and getCommand returns null for
     * a missing one.
     */
    public final Map<String, String> commandMap = new HashMap<>();
    public String tag = CommandTable.class.getSimpleName();

    /**
     * Returns true only after every step succeeds; each failed check returns false, and any
     * exception, for example a non-hex pair in Integer.valueOf, is printed and also gives false.
     * Commands and settings written before a failure stay changed.
     */
    private boolean validateCommandFormat(Object input) {
        try {
            if (input == null) {
                DeviceLogger2.error(this.tag, "command format is null");
                return false;
            }
            String command;
            if (input instanceof String) {
                command = (String) input;
                // Text must be exactly 24 characters after trimming, that is twelve hex pairs.
                if (command.trim().length() != 24) {
                    DeviceLogger2.error(this.tag, "length of the input string is not 24");
                    return false;
                }
            } else {
                if (!(input instanceof byte[])) {
                    DeviceLogger2.error(this.tag, "input command type is not string or bytes");
                    return false;
                }
                if (((byte[]) input).length != 12) {
                    DeviceLogger2.error(this.tag, "length of the input bytes is not 12");
                    return false;
                }
                // Twelve bytes are turned into hex text by HexUtil, then parsed the same way as
                // string input.
                command = HexUtil.bytesToHex((byte[]) input);
            }

            // Pairs copied into commands below come out uppercase, e.g. "0a" becomes "0A".
            String upperCommand = command.toUpperCase(Locale.getDefault());
            // Looked up by literal key, so only entries stored under these exact strings are
            // found.
            String swipeCard = CommandTable.this.getCommand("SWIPE_CARD");
            String inputPin = CommandTable.this.getCommand("INPUT_PIN");
            String pinBlock = CommandTable.this.getCommand("GETPIN_WITHPINBLOCK");
            String checkMac = CommandTable.this.getCommand("CALCULATEMAC");
            String updateMainKey = CommandTable.this.getCommand("UPDATE_MAINKEY");

            if (swipeCard == null) {
                DeviceLogger2.debug(this.tag, "swipe command not exists,can not set command format");
                return false;
            }
            if (swipeCard.trim().length() < 10) {
                DeviceLogger2.debug(this.tag, "current swipe command wrong,can not set command format");
                return false;
            }
            // Keeps characters 0-1 and 4 onward and swaps in input pair 0: with input starting 01,
            // F0F000000E becomes F00100000E.
            String waitCard = swipeCard.substring(0, 2) + upperCommand.substring(0, 2) + swipeCard.substring(4);
            // Written before the INPUT_PIN checks, so a missing INPUT_PIN returns false with
            // SWIPE_CARD already changed.
            CommandTable.this.putCommand("SWIPE_CARD", waitCard);

            if (inputPin == null) {
                DeviceLogger2.debug(this.tag, "input pin command not exists,can not set commond format");
                return false;
            }
            if (inputPin.trim().length() < 10) {
                DeviceLogger2.debug(this.tag, "current input pin command wrong,can not set command format");
                return false;
            }
            // Input pair 1 goes into INPUT_PIN and GETPIN_WITHPINBLOCK, pair 2 into CALCULATEMAC
            // and pair 3 into UPDATE_MAINKEY, each at the same position as for SWIPE_CARD.
            String inputfinalCommand = inputPin.substring(0, 2) + upperCommand.substring(2, 4) + inputPin.substring(4);
            CommandTable.this.putCommand("INPUT_PIN", inputfinalCommand);

            if (pinBlock == null) {
                DeviceLogger2.debug(this.tag, "input pin command not exists,can not set commond format");
                return false;
            }
            if (pinBlock.trim().length() < 10) {
                DeviceLogger2.debug(this.tag, "current input pin command wrong,can not set command format");
                return false;
            }
            String gPWPinblockcommand = pinBlock.substring(0, 2) + upperCommand.substring(2, 4) + pinBlock.substring(4);
            CommandTable.this.putCommand("GETPIN_WITHPINBLOCK", gPWPinblockcommand);

            if (checkMac == null) {
                DeviceLogger2.debug(this.tag, "current calculate mac command not exists,can not set command format");
                return false;
            }
            if (checkMac.trim().length() < 10) {
                DeviceLogger2.debug(this.tag, "current calculate mac command wrong,can not set command format");
                return false;
            }
            String checkmaccommand = checkMac.substring(0, 2) + upperCommand.substring(4, 6) + checkMac.substring(4);
            CommandTable.this.putCommand("CALCULATEMAC", checkmaccommand);

            if (updateMainKey == null) {
                DeviceLogger2.debug(this.tag, "current update main key command not exists,can not set command format");
                return false;
            }
            if (updateMainKey.trim().length() < 10) {
                DeviceLogger2.debug(this.tag, "current update main key command wrong,can not set command format");
                return false;
            }
            String updatemainkeycommand = updateMainKey.substring(0, 2) + upperCommand.substring(6, 8) + updateMainKey.substring(4);
            CommandTable.this.putCommand("UPDATE_MAINKEY", updatemainkeycommand);

            // Pairs 4 through 11 are parsed as hex and cast to byte; values above 7F wrap
            // negative, e.g. FF parses to 255 and is stored as -1.
            DeviceParams.setPrintDensity((byte) Integer.valueOf(upperCommand.substring(8, 10), 16).intValue());
            DeviceParams.setPrintSpeed((byte) Integer.valueOf(upperCommand.substring(10, 12), 16).intValue());
            DeviceParams.setPaperType((byte) Integer.valueOf(upperCommand.substring(12, 14), 16).intValue());
            DeviceParams.setLanguageCode((byte) Integer.valueOf(upperCommand.substring(14, 16), 16).intValue());
            DeviceParams.setCharSet((byte) Integer.valueOf(upperCommand.substring(16, 18), 16).intValue());
            DeviceParams.setPrintMode((byte) Integer.valueOf(upperCommand.substring(18, 20), 16).intValue());
            DeviceParams.setPrintContrast((byte) Integer.valueOf(upperCommand.substring(20, 22), 16).intValue());
            DeviceParams.setPrinterEnabled((byte) Integer.valueOf(upperCommand.substring(22, 24), 16).intValue());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void putCommand(String key, String command) {
        commandMap.put(key, command);
    }

    @Override
    public boolean checkFormat(Object command) {
        DeviceLogger2.info(this.tag, "setCommandFormat invoked");
        boolean result = validateCommandFormat(command);
        DeviceLogger2.debug(this.tag, "result:" + result);
        DeviceLogger2.info(this.tag, "setCommandFormat invoked over");
        return result;
    }

    @Override
    public String getCommand(String key) {
        // Returns null for a name never put, which validateCommandFormat treats as a refusal.
        return commandMap.get(key);
    }
}
