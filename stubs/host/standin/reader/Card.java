// Part of the stand-in card readers (real readers can't be had here): a card a test holds to a
// reader.
package standin.reader;

/** A card held to the reader: magnetic (tracks) or IC (PAN, track 2, field 55). */
public class Card {
    public boolean ic;
    public String track1;
    public String track2;
    public String track3;
    public String pan;
    public String expiry;
    public String sequence;
    public byte[] field55;

    public static Card magnetic(String track2, String track3, String expiry) {
        Card c = new Card();
        c.track2 = track2;
        c.track3 = track3;
        c.expiry = expiry;
        return c;
    }

    public static Card ic(String pan, String track2, String expiry, String sequence, byte[] field55) {
        Card c = new Card();
        c.ic = true;
        c.pan = pan;
        c.track2 = track2;
        c.expiry = expiry;
        c.sequence = sequence;
        c.field55 = field55;
        return c;
    }
}
