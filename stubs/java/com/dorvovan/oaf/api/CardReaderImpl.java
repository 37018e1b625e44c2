// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the card reader. A search sends CMD_CARD_CHECK
// (the kind of search, the timeout in seconds, the track algorithm, the key index); the reader
// answers with the card as CardInfoEntity reads it (type 01 magnetic, 02 contact IC, 04
// contactless, 21 and 41 refused), or with type 00 and why it found none (00 read error,
// 01 cancelled, 02 timed out).
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.api.cardReader.CardInfoEntity;
import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.cardReader.CardReaderEntity;
import com.dorvovan.oaf.api.cardReader.CardReaderFailEnum;
import com.dorvovan.oaf.api.cardReader.OnCardReaderListener;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;
import oaf.datahub.protocol.ResponseData;

public class CardReaderImpl implements CardReader {

    private OnCardReaderListener listener;

    public CardReaderImpl() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void startSearch(CardReaderEntity entity, OnCardReaderListener listener) {
        this.listener = listener;
        byte[] params = {(byte) entity.getCardReaderTypeEnum().ordinal(), (byte) entity.getTimeOut(),
                (byte) entity.getTrackAlgorithmModeEnum().ordinal(), (byte) entity.getKeyIndex()};
        EventBus.getDefault().post(new RequestData(PackageUtils.CMD_CARD_CHECK, params));
    }

    public void onEventBackgroundThread(ResponseData response) {
        if (!response.isFor(PackageUtils.CMD_CARD_CHECK) || listener == null) {
            return;
        }
        byte[] d = response.getData();
        if (d.length == 0) {
            listener.onSearchFail(CardReaderFailEnum.OTHER_ERROR);
        } else if (d[0] != 0) {
            listener.onSearchResult(new CardInfoEntity(d));
        } else if (d.length > 1 && d[1] == 1) {
            listener.onSearchFail(CardReaderFailEnum.CANCEL_READ_CARD);
        } else if (d.length > 1 && d[1] == 2) {
            listener.onSearchFail(CardReaderFailEnum.READ_CARD_TIMEOUT);
        } else {
            listener.onSearchFail(CardReaderFailEnum.READ_CARD_ERROR);
        }
    }
}
