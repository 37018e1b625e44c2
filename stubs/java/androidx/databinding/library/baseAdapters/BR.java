// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding.library.baseAdapters;

/**
 * Ids of the bindable properties that the app's beans name through this class. The numbers are
 * those of the app module's table (app.codes2.DataBinderMapperImpl), which the generated bindings
 * compare against.
 */
public class BR {
    public static final int _all = 0;
    public static final int authBankCard = 61;
    public static final int bindQRCode = 96;
    public static final int code = 164;
    public static final int data = 233;
    public static final int description = 245;
    public static final int dkey = 253;
    public static final int dvalue = 258;
    public static final int icon = 299;
    public static final int isSelect = 358;
    public static final int name = 468;
    public static final int rightIcon = 603;
    public static final int rightTitle = 604;
    public static final int showDelete = 667;
    public static final int status = 695;
    public static final int terminalQrSn = 708;
    public static final int terminalSn = 709;
    public static final int title = 713;
    public static final int url = 770;
}
