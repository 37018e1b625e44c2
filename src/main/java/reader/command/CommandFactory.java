/*
 * Builds a table mapping command names to hex command strings for a device type. Each type starts
 * from a fresh CommandTable: Empty adds nothing, TY_71142 gets a large set, TY_71143 gets three
 * entries, and six query and KSN entries are then added to every table. A null type reaches the
 * null branch, and the shared puts then throw NullPointerException.
 */
package reader.command;

public class CommandFactory {
    public static CommandNames create(DeviceType2 deviceType) {
        // Assigned on every branch; left null only by the final else.
        CommandNames commands;
        // Empty yields a table holding only the shared entries added after the branches.
        if (deviceType == DeviceType2.Empty) {
            commands = new CommandTable();
        } else if (deviceType == DeviceType2.TY_71142) {
            // Every value here is ten hex characters; checkFormat's rewrite keeps that length
            // because it swaps only characters 2 and 3.
            commands = new CommandTable();
            commands.putCommand(CommandNames.CMD_DISCONN_DEVICE, "F0CD000000");
            commands.putCommand(CommandNames.CMD_SET_DEVICENAME, "F0CE000000");
            commands.putCommand(CommandNames.CMD_SET_DEVICEMAC, "F0CE010006");
            commands.putCommand(CommandNames.CMD_QUERY_BATCHNUM_FLOWNUM, "F0A400FF00");
            commands.putCommand(CommandNames.CMD_QUERY_WORKKEYS_UPDATED, "F0FF000000");
            commands.putCommand(CommandNames.CMD_QUERY_MAINKEY_UPDATED, "F0FF000100");
            commands.putCommand(CommandNames.CMD_QUERY_DEVICESN, "FE01010600");
            commands.putCommand(CommandNames.CMD_QUERY_DEVICECSN, "F0B0000000");
            commands.putCommand(CommandNames.CMD_QUERY_DEVICESUBAPPPARAMS, "F08A010000");
            commands.putCommand(CommandNames.CMD_QUERY_MERNUM_TERNUM, "F0B0010000");
            commands.putCommand(CommandNames.CMD_QUERY_USERDEFINEDINFO, "F0EC000000");

            commands.putCommand(CommandNames.CMD_UPDATE_AID, "F0A3000000");
            commands.putCommand(CommandNames.CMD_UPDATE_RID, "F0A3010000");
            commands.putCommand(CommandNames.CMD_UPDATE_TERMERNUM, "F0F8000017");
            commands.putCommand(CommandNames.CMD_UPDATE_BATCHFLOWNUM, "F0A401FF06");
            commands.putCommand(CommandNames.CMD_UPDATE_USERDEFINEDINFO, "F0EC000100");
            commands.putCommand(CommandNames.CMD_UPDATE_DEVICESUBAPPPARAMS, "F08A000097");
            commands.putCommand(CommandNames.CMD_UPDATE_MAINKEY, "F0EB000014");
            commands.putCommand(CommandNames.CMD_UPDATE_TRANSKEY, "F0ED000010");
            commands.putCommand(CommandNames.CMD_UPDATE_TDK, "F0A5020014");
            commands.putCommand(CommandNames.CMD_UPDATE_PIK, "F0A5030014");
            commands.putCommand(CommandNames.CMD_UPDATE_MAK, "F0A5040014");

            commands.putCommand(CommandNames.CMD_CALCULATEMAC, "F0A6000000");
            commands.putCommand(CommandNames.CMD_TRADE_RESPONSE, "F0D300000E");
            commands.putCommand(CommandNames.CMD_SWIPE_CARD, "F0F000000E");
            commands.putCommand(CommandNames.CMD_QUERY_POWER, "F0A0000000");
            commands.putCommand(CommandNames.CMD_INPUT_PIN, "F0F1000000");
            commands.putCommand(CommandNames.CMD_GETPIN_WITHPINBLOCK, "F0F100FF00");
            commands.putCommand(CommandNames.CMD_INPUT_AUDIOPIN, "F0F5000108");
            commands.putCommand(CommandNames.CMD_CONFIRM_TRANSACTION, "F0D4000000");

            commands.putCommand(CommandNames.CMD_PRINT_SALES_SLIP, "F032000000");
            commands.putCommand(CommandNames.CMD_GET_AMOUNT_OF_UNPRINTED, "F036000000");
            commands.putCommand(CommandNames.CMD_REPRINT_SALES_SLIP, "F032000100");
            commands.putCommand(CommandNames.CMD_PRINT_CHARACTERIZED_SALES_SLIP, "F033000000");
            commands.putCommand(CommandNames.CMD_GET_PRINTER_PARAMS, "F034010000");
            commands.putCommand(CommandNames.CMD_SET_PRINTER_PARAMS, "F034000000");
            commands.putCommand(CommandNames.CMD_RESET_PRINTER_PARAMS, "F034000000");

            commands.putCommand(CommandNames.CMD_GET_DEVICE_INFO, "FE01010A00");

        } else if (deviceType == DeviceType2.TY_71143) {
            // This type gets its own code strings for just these three names before the shared
            // entries.
            commands = new CommandTable();
            commands.putCommand(CommandNames.CMD_SWIPE_CARD, "F0E1000000");
            commands.putCommand(CommandNames.CMD_QUERY_POWER, "F0E2000000");
            commands.putCommand(CommandNames.CMD_INPUT_PIN, "F0E3000000");
        } else {
            // Reached only for a null deviceType, since all three enum values are handled above;
            // the puts below then throw NullPointerException.
            commands = null;
        }
        // Added after the branch so every table gets them; a put here replaces any branch entry
        // stored under the same name.
        commands.putCommand(CommandNames.CMD_QUERY_DEVICEPN, "FE01010300");
        commands.putCommand(CommandNames.CMD_QUERY_DEVICEVERSION, "FE01010400");
        commands.putCommand(CommandNames.CMD_QUERY_HARDWAREVERSION, "FE01010500");
        commands.putCommand(CommandNames.CMD_GET_KSN_INFO, "F06C000000");
        commands.putCommand(CommandNames.CMD_QUERY_DEVICEKSN, "FE01010900");
        commands.putCommand(CommandNames.CMD_QUERY_DEVICESUBVERSION, "F000010100");
        return commands;
    }
}
