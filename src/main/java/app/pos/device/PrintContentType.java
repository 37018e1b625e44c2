package app.pos.device;

/**
 * 打印内容类型
 */
public class PrintContentType {
	/**文字*/
	public static String wordsType  = "WORDS";
	/**条码*/
	public static String barcodeType  = "BARCODE";
	/**二维码*/
	public static String qrcodeType  = "QRCODE";
	/**图片*/
	public static String pictureType  = "PICTURE";
	/**签购单Logo*/
	public static String salesSlipLogoType  = "SALESSLIPLOGO";
}
