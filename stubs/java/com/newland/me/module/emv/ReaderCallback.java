// Stand-in for the Newland SDK's EMV reader callback (not served by any registry); the EMV flow names
// it only for its logger.
package com.newland.me.module.emv;

public class ReaderCallback {
}
