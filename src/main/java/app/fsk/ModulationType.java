/*
 * Names the two modulation kinds a ModemConfig can carry: FSK and F2F.
 */
package app.fsk;

public enum ModulationType {
    FSKTYPE,  //频移键控
    F2FTYPE
}
