// Stand-in for the Newland SDK's reader of the answer to a command that waits on the reader's user
// (card, QR code, input; not served by any registry): the reader answers once the user is done,
// with its result code first.
package com.newland.me.protocol;

import com.newland.mtypex.command.BasicCommand;
import com.newland.mtypex.message.ReaderEvent;

public class QrCodeResultReader implements ReaderEvent, com.newland.mtypex.protocol.ReaderEvent {
    @Override
    public byte[] handle(byte[] answer) {
        return BasicCommand.checkAnswer(answer);
    }
}
