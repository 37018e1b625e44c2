/*
 * Callback receiving a finished gesture's encrypted result, digest and digit count.
 */
package cn.pelvovik.lockpattern.view;

public interface GestureCallBack {

    public void onGestureCodeInputEncrypt(String pwdEncrypt);

    public void onGestureCodeInputHash(String pwdHash);

    public void onGestureCodeInputLength(int length);

}
