package reader.command;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The TY command table and the 12-byte format that rewrites its command codes. */
@RunWith(RobolectricTestRunner.class)
public class CommandTableTest {

    @Test
    public void formatPutsItsCodesIntoTheTradeCommands() {
        CommandNames table = CommandFactory.create(DeviceType2.TY_71142);
        assertTrue(table.checkFormat("e1e2e3e4" + "0102030405060708"));
        assertEquals("F0E100000E", table.getCommand(CommandNames.CMD_SWIPE_CARD));
        assertEquals("F0E2000000", table.getCommand(CommandNames.CMD_INPUT_PIN));
        assertEquals("F0E200FF00", table.getCommand(CommandNames.CMD_GETPIN_WITHPINBLOCK));
        assertEquals("F0E3000000", table.getCommand(CommandNames.CMD_CALCULATEMAC));
        assertEquals("F0E4000014", table.getCommand(CommandNames.CMD_UPDATE_MAINKEY));
    }

    @Test
    public void formatOfTheWrongSizeOrTypeChangesNothing() {
        CommandNames table = CommandFactory.create(DeviceType2.TY_71142);
        assertFalse(table.checkFormat("E1E2E3E4"));
        assertFalse(table.checkFormat(new byte[11]));
        assertFalse(table.checkFormat(12));
        assertEquals("F0F000000E", table.getCommand(CommandNames.CMD_SWIPE_CARD));
        assertTrue(table.checkFormat(new byte[]{(byte) 0xA1, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8}));
        assertEquals("F0A100000E", table.getCommand(CommandNames.CMD_SWIPE_CARD));
    }
}
