/*
 * Holds mutable static settings shared by the gesture views: key strings, the selected mode code,
 * display flags, the minimum length, line width and path colors. It also has two helpers: one
 * finds resource ids by reflection on the app's generated R class, and one reads the default
 * display size.
 */
package cn.pelvovik.lockpattern.view;

import android.content.Context;
import android.view.WindowManager;

// 存储一些App运行时需要用到的状态值
public class AppUtil {
    public static String RSAKEY = "";
    public static String AESKEY = "";

    public static String SM4KEY = "";
    public static String SM2KEY = "";
    public static String AESRSAKEY = "";

    /**
     * Mode selector read by GestureDrawline on touch-up and compared with the codes below; -1
     * matches none of them, so it falls to the default digest branch there.
     */
    public static int ENCRYPTIONTYPT_MODE = -1;
    public static int ENCRYPTIONTYPT_RSA = 16;//只处理RSA加密部分
    public static int ENCRYPTIONTYPT_AES = 1;//只处理AES加密部分
    public static int ENCRYPTIONTYPT_AESRSA = 17;//处理RSA,AES加密部分
    public static int ENCRYPTIONTYPT_SM2 = 32;//SM2加密
    public static int ENCRYPTIONTYPT_SM4 = 2;//SM4加密
    public static int ENCRYPTIONTYPT_SM2SM4 = 34;//SM2处理SM4加密
    public static int ENCRYPTIONTYPT_SM3 = 4096;//SM3加密

    public static boolean TAG_IsGesturetrack = true;//是否显示手势键盘轨迹

    public static boolean TAG_IsTracePromptBox = false;//是否显示轨迹提示框

    public static boolean TAG_CreateGesture = false;//是否第一次输入密码

    /**
     * Compared with the length of the digit string, so it counts selected points; shorter input is
     * reported as "Error:1".
     */
    public static int TAG_minLength = 4;//最小输入点的个数

    public static int LINEWidth = 10;//绘制连接线的宽度

    /**
     * Opaque ARGB colors: the first is set on every touch and in DrawList, the second only in
     * drawErrorPathTip.
     */
    public static int Color_True_Values = 0xFF000000;

    public static int Color_Weong_Values = 0xFFFF0000;

    /**
     * Scans the nested classes of <package>.R for one whose name after '$' equals className, then
     * reads its static int field resName. Each reflection failure is only printed, so a missing
     * class or field yields 0.
     */
    public static int getIdByName(Context context, String className, String resName) {
        String packageName = context.getPackageName();
        Class r = null;
        int id = 0;
        try {
            r = Class.forName(packageName + ".R");

            Class[] classes = r.getClasses();
            Class desireClass = null;

            for (int i = 0; i < classes.length; ++i) {
                if (classes[i].getName().split("\\$")[1].equals(className)) {
                    desireClass = classes[i];

                    break;
                }
            }

            if (desireClass != null)
                id = desireClass.getField(resName).getInt(desireClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return id;
    }

    /**
     * Returns {width, height} of the default display in pixels; both grid sizing and the drawing
     * bitmap are derived from the width.
     */
    public static int[] getScreenDispaly(Context context){

        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return new int[]{width, height};
    }
}
