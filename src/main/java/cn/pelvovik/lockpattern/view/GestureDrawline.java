/*
 * Tracks touches over the 3x3 grid and draws the gesture path into an offscreen bitmap that onDraw
 * copies to the screen. A touch inside a GesturePoint's bounds appends its number to passWordSb
 * and records a segment; a move that jumps over an unselected middle point adds that point too. On
 * release, input shorter than TAG_minLength is reported as an error and reset after 100 ms.
 * Otherwise the callback gets a result chosen by ENCRYPTIONTYPT_MODE, then the length and a
 * digest, and input stays disabled until a posted clearStateRunnable resets it. Point states are
 * written here as 0 on reset, 1 when selected and 2 in the error display.
 */
package cn.pelvovik.lockpattern.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import cn.passguard.MessageDigestUtil;
import cn.passguard.PassGuardEncrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义子View负责绘制不同状态下手势面板
 *
 */
public class GestureDrawline extends View {
	 public boolean isdrawLine;//是否显示手势轨迹
	 public Paint paint; 
	 public Bitmap bitmap;
	 public Canvas canvas;
	 public List<Pair<GesturePoint, GesturePoint>> lineList;//保存需要绘制的线段
	 public GesturePoint currentPoint;
	 public List<GesturePoint> list;//3*3各item的位置信息
	 public StringBuilder passWordSb;//保存输入的手势密码
	 public GestureCallBack callBack;//密码输入结束后的回调方法
	 public boolean isDrawEnable = true;//是否可以绘制手势的标志
	 public boolean isVerify;
	 public boolean tag = false;
	 public String pgIndex = "";
	 public int[] screenDispaly;
	    
	 public Map<String,GesturePoint> autoCheckPointMap;//辅助手动加入的连线点
	    
	 public int mov_x, mov_y;//声明起点坐标
	 public String passWord;
	 /**
	  * Created once when the class loads and shared by every instance; getCipher uses only its low
	  * byte.
	  */
	 public static int randKey = PassGuardEncrypt.makeKey();
	 public StringBuilder mpassWordSb;
	 
	 public LockIndicator mLockIndicator;

	 public GestureDrawline(Context context,List<GesturePoint> list,LockIndicator lockIndicator,
			 				boolean isVerify,boolean isdrawLine,GestureCallBack callBack) {
		 super(context);
		 this.pgIndex = this.hashCode() + "";
		 this.screenDispaly = AppUtil.getScreenDispaly(context);
		 // Keeps the indicator only when one is given and the prompt flag is on; otherwise it
		 // clears the shared static flag, which later views see too and which guards the setPath
		 // call on release.
		 if(lockIndicator!=null&&AppUtil.TAG_IsTracePromptBox){
		      this.mLockIndicator = lockIndicator;
		 }else{
			 AppUtil.TAG_IsTracePromptBox = false;
		 }
		 this.isdrawLine = isdrawLine;
		 this.paint = new Paint();
		 // Square with the screen width as its side, large enough for the three-quarter-width
		 // panel.
		 this.bitmap = Bitmap.createBitmap(this.screenDispaly[0], this.screenDispaly[0], 
				 				 Bitmap.Config.ARGB_8888);
		 this.canvas = new Canvas();
		 // Only when trails are shown is the canvas backed by the bitmap and the stroke style,
		 // width and color configured.
		 if(this.isdrawLine){
			 this.canvas.setBitmap(bitmap);
			 paint.setStyle(Paint.Style.STROKE);
			 paint.setStrokeWidth(AppUtil.LINEWidth);
			 paint.setColor(0xFF000000);
			 paint.setAntiAlias(true);
			 paint.setAlpha(0xFF);
		 }
		 this.list = list;
		 this.lineList = new ArrayList<Pair<GesturePoint, GesturePoint>>();
		 // Must follow the assignment of list, because the table is filled by looking points up by
		 // number.
		 initAutoCheckPointMap();
		 this.callBack = callBack;
		 this.isVerify = isVerify;
		 this.passWordSb = new StringBuilder();
	 }
	 
	    /**
	     * 画线过后画出轨迹
	     */
	    private void DrawList(){
	        // Clears the bitmap and redraws every recorded segment in the normal color, marking
	        // both ends as selected; used only on an accepted release.
	        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	        paint.setColor(AppUtil.Color_True_Values);
	        paint.setAlpha(0xFF);
	        for(Pair<GesturePoint, GesturePoint> linePoint :lineList){
	            linePoint.first.setPointState(1);
	            linePoint.second.setPointState(1);
	            canvas.drawLine(linePoint.first.getCenterX(), linePoint.first.getCenterY(),
	                    linePoint.second.getCenterX(), linePoint.second.getCenterY(), paint);
	        }
	        invalidate();
	    }
	    
	    /**
	     * 清除屏幕内容，之前绘制过的内容重绘
	     */
	    private void clearScreenAndDrawList(){
	        // Redraws the recorded segments with the current paint; each move calls it first so
	        // the previous temporary line to the finger disappears.
	        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	        for(Pair<GesturePoint, GesturePoint> linePoint :lineList){
	            canvas.drawLine(linePoint.first.getCenterX(), linePoint.first.getCenterY(),
	                    linePoint.second.getCenterX(), linePoint.second.getCenterY(), paint);
	            
	        }
	    }
	    
	    /**
	     *清除手势状态，准备重新绘制
	     */
	    public void clearDrawlineState(long delayTime){
	        // A positive delay first shows the path in the error color; the reset is then posted
	        // after delayTime ms on a Handler tied to the calling thread's Looper.
	        if(delayTime>0){
	            this.drawErrorPathTip();
	        }
	        final Handler handler = new Handler();
	        Runnable runnable = new clearStateRunnable();
	        handler.postDelayed(runnable, delayTime);
	    }
	    
	    /**
	     * 内部类，用来在绘制有误后等待一段时间再清除之前的状态，重新绘制
	     *
	     */
	    public final class clearStateRunnable implements Runnable{
	        @Override
	        public void run() {
	        	// Replaces passWordSb, which release sets to null, so a new gesture can append
	        	// again.
	        	passWordSb = new StringBuilder();
	            lineList.clear();
	            clearScreenAndDrawList();
	            for (GesturePoint point : list) {
	                // Resets every point, including ones never reached, before input is allowed
	                // again.
	                point.setPointState(0);
	            }
	            invalidate();
	            isDrawEnable = true;
	        }    
	    }
	    
	    /**
	     * 绘制出错时的处理
	     */
	    private void drawErrorPathTip(){
	        // Same as DrawList but with the error color and state 2; the paint keeps this color
	        // until the next touch event sets the normal color again.
	        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	        paint.setColor(AppUtil.Color_Weong_Values);
	        paint.setAlpha(0xFF);
	        for(Pair<GesturePoint, GesturePoint> linePoint :lineList){
		        	 linePoint.first.setPointState(2);
		        	 linePoint.second.setPointState(2);
	             canvas.drawLine(linePoint.first.getCenterX(), linePoint.first.getCenterY(),
	                     linePoint.second.getCenterX(), linePoint.second.getCenterY(), paint);  
	         }
	         invalidate();
	    }
	    
	 @Override
	    public void onDraw(Canvas canvas) {
	        // Only copies the bitmap; all path drawing happens on the private canvas.
	        canvas.drawBitmap(bitmap, 0, 0, null);
	    }
	    
	    /**
	     * 判断两个点之间是否还有点需要连线
	     * @param point1
	     * @param point2
	     * @return 两点之间的点，没有则为null
	     */
	    private GesturePoint getBetweenCheckPoint(GesturePoint point1,GesturePoint point2){
	        // Puts the smaller number first so both directions share a key; 9 to 1 gives "1,9",
	        // which maps to point 5, while 1 to 5 has no entry and returns null.
	        int num1 = point1.getNum();
	        int num2 = point2.getNum();
	        String key ;
	        if(num1<num2){
	            key = num1+","+num2;
	        }else{
	            key = num2+","+num1;
	        }
	        return autoCheckPointMap.get(key);
	    }
	    
	    //手动设置两个点之间的自动连线点
	    private void initAutoCheckPointMap(){
	    	// The eight pairs whose straight segment passes through another dot's center: three
	    	// rows, three columns and the two diagonals.
	    	autoCheckPointMap = new HashMap<String, GesturePoint>();
	        autoCheckPointMap.put("1,3", this.getGesturePointByNum(2));
	        autoCheckPointMap.put("1,7", this.getGesturePointByNum(4));
	        autoCheckPointMap.put("1,9", this.getGesturePointByNum(5));
	        autoCheckPointMap.put("2,8", this.getGesturePointByNum(5));
	        autoCheckPointMap.put("3,7", this.getGesturePointByNum(5));
	        autoCheckPointMap.put("3,9", this.getGesturePointByNum(6));
	        autoCheckPointMap.put("4,6", this.getGesturePointByNum(5));
	        autoCheckPointMap.put("7,9", this.getGesturePointByNum(8));
	    }
	    
	    /**
	     * Linear search by number; returns null when no point matches.
	     */
	    private GesturePoint getGesturePointByNum(int num){
	        for(GesturePoint point:list){
	            if(point.getNum()==num){
	                return point;
	            }
	        }
	        return null;
	    }

	    /**
	     * 判断是否是某个GesturePoint的处理区域，使用遍历的算法
	     * @param x
	     * @param y
	     * @return 所在的点，没有则为null
	     */
	    private GesturePoint getPointAt(int x,int y){
	        // Left and top edges are inclusive and right and bottom exclusive; touches in the
	        // inset gaps between dots return null.
	        for(GesturePoint point:list){
	            if(x>=point.getLeftX()&&x<point.getRightX()
	                    &&y>=point.getTopY()&&y<point.getBottomY()){
	                return point;
	            }
	        }
	        return null;
	    }
	    
	 @Override
	    public boolean onTouchEvent(MotionEvent event) {
		 // After a release and until clearStateRunnable runs, every event is consumed and ignored.
		 if(!this.isDrawEnable){
			 return true;
		 }
	        GesturePoint pointAt;
			// Set on each event because drawErrorPathTip leaves the paint in the error color.
			paint.setColor(AppUtil.Color_True_Values);
    		paint.setAlpha(0xFF);
	        switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	                int x = (int)event.getX();
	                mov_x = x;
	                int y = (int)event.getY();
	                mov_y = y;
	                // A press outside every dot leaves currentPoint null, and the first move that
	                // reaches a dot starts the path instead.
	                currentPoint = this.getPointAt(x, y);
	                if(currentPoint!=null&&!this.isdrawLine){
	                    if(this.isdrawLine){
	                        currentPoint.setPointState(1);
	                    }
		        	  passWordSb.append(currentPoint.getNum());
	                }else if(currentPoint!=null&&this.isdrawLine){
		                	currentPoint.setPointState(1);
		                	getCipher(currentPoint.getNum()+"");
		        	  passWordSb.append(currentPoint.getNum());
		              }
	                this.invalidate();
	                break;
	            case MotionEvent.ACTION_MOVE:
	                if(!isDrawEnable){
	                    return true;
	                }
	                // Clears the previous temporary line before this move draws a new one.
	                clearScreenAndDrawList();
	                pointAt = this.getPointAt((int)event.getX(), (int)event.getY());
	                if(currentPoint==null&&pointAt==null){
	                    return true;
	                }

	                //第一次进入，默认第一个点是选中的，之后会将当前的点赋值到第一次选中的点中
	                if(currentPoint==null){
	                    currentPoint = pointAt;
	                    if(this.isdrawLine){
	                        pointAt.setPointState(1);
	                    }
	                    passWordSb.append(currentPoint.getNum());
	                }

	                // A segment is recorded only for a different point whose state is not 1, so an
	                // already selected point is not appended again.
	                if(pointAt!=null&&!currentPoint.equals(pointAt)&&1!=pointAt.getPointState()){//滑动到一个新的点，
		                canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(),
		                        pointAt.getCenterX(), pointAt.getCenterY(), paint);
		                if(this.isdrawLine){
			                currentPoint.setPointState(1);
			                pointAt.setPointState(1);
		                }
		                GesturePoint betweenCheckPoint = this.getBetweenCheckPoint(currentPoint,pointAt);
		                // Example: moving from 1 to 3 with 2 unselected records 1-2 and 2-3 and
		                // appends "23"; if 2 is already selected, one 1-3 segment is recorded and
		                // only "3" is appended.
		                if(betweenCheckPoint!=null&&1!=betweenCheckPoint.getPointState()){
		                    //经过中间点，分两段连线
	                    
	                        Pair<GesturePoint, GesturePoint> linePoint = new Pair<GesturePoint, GesturePoint>(
	                                currentPoint,betweenCheckPoint);
	                        lineList.add(linePoint);
	                        passWordSb.append(betweenCheckPoint.getNum());
	                        
	                        linePoint = new Pair<GesturePoint, GesturePoint>(betweenCheckPoint,pointAt);
	                        lineList.add(linePoint);
	                        passWordSb.append(pointAt.getNum());
	                        betweenCheckPoint.setPointState(1);
	                        currentPoint = pointAt;
	                    }else{
                   
	                        Pair<GesturePoint, GesturePoint> linePoint = new Pair<GesturePoint, GesturePoint>(currentPoint,pointAt);
	                        lineList.add(linePoint);
	                        passWordSb.append(pointAt.getNum());
	                        currentPoint = pointAt;
	                    }
	                }else{
	                    // Off any new point, only a temporary line to the finger is drawn; it is
	                    // not recorded and is erased on the next move.
	                    canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(),
	                            event.getX(), event.getY(), paint);

	                }
	                this.invalidate();
	                break;
	                
	            case MotionEvent.ACTION_UP:
	                if(!isDrawEnable){//第二处未开始滑动的时候抬起也触发了
	                    return true;
	                }
                	// Each selected point adds one digit from 1 to 9, so this is the number of
                	// points.
                	int  wordLength = passWordSb.toString().length();
		              if (wordLength < AppUtil.TAG_minLength) {
		            	  // Short input calls only the encrypt callback with "Error:1", disables
		            	  // input and resets after 100 ms; neither the length nor the digest
		            	  // callback is called.
		            	  callBack.onGestureCodeInputEncrypt("Error:"+ 1);
		            	  passWordSb = null;
		            	  isDrawEnable = false;
		            	  final Handler handler = new Handler();
		            	  Runnable runnable = new clearStateRunnable();
		            	  handler.postDelayed(runnable, 100);
		            	  
		            	  return true;
		              }
		                
		            	  DrawList();
		            	  
		            	  // Only the AES, SM2SM4 and default branches pass a computed string; the
		            	  // other listed modes pass null, and a keyed branch whose null check
		            	  // fails makes no encrypt call at all.
		            	  if (AppUtil.ENCRYPTIONTYPT_MODE== AppUtil.ENCRYPTIONTYPT_AES) {
		            	        if (AppUtil.AESKEY != null) {
		            	          String wordstring = passWordSb.toString();
		            	          String SMString = PassGuardEncrypt.AESEncrypt(wordstring, AppUtil.AESKEY);
		            	          
		            	          callBack.onGestureCodeInputEncrypt(SMString);
		            	           
		            	        }
		            	      }else if (AppUtil.ENCRYPTIONTYPT_MODE== AppUtil.ENCRYPTIONTYPT_AESRSA){
		            	        if ((AppUtil.RSAKEY != null)&&(AppUtil.AESKEY != null)) {
		            	          callBack.onGestureCodeInputEncrypt(null);
		            	        } 
		            	      }else if (AppUtil.ENCRYPTIONTYPT_MODE== AppUtil.ENCRYPTIONTYPT_RSA ){
		            	        if(AppUtil.RSAKEY != null) {
		            	          callBack.onGestureCodeInputEncrypt(null);
		            	        }
		            	      }else if (AppUtil.ENCRYPTIONTYPT_MODE== AppUtil.ENCRYPTIONTYPT_SM2 ){
		            	        if(AppUtil.SM2KEY != null){
		            	          	callBack.onGestureCodeInputEncrypt(null);
		            	        }
		            	      }else if (AppUtil.ENCRYPTIONTYPT_MODE== AppUtil.ENCRYPTIONTYPT_SM3){
		            	            callBack.onGestureCodeInputEncrypt(null);
		            	      }else if(AppUtil.ENCRYPTIONTYPT_MODE== AppUtil.ENCRYPTIONTYPT_SM4) {
		            	    	  if((AppUtil.SM4KEY != null)&&(AppUtil.SM2KEY != null)) {
		            	    		  callBack.onGestureCodeInputEncrypt(null);
		            	    	  } 
		            	      }else if(AppUtil.ENCRYPTIONTYPT_MODE== AppUtil.ENCRYPTIONTYPT_SM2SM4) {
		            	    	if(AppUtil.SM4KEY!=null) {
		            	    	  String wordstring = passWordSb.toString();
		            	    	  String SMString = PassGuardEncrypt.SMEncrypt(AppUtil.SM4KEY,AppUtil.SM2KEY, wordstring);
		            	    	  callBack.onGestureCodeInputEncrypt(SMString);  
		            	    	}
		            	      }else {
		            	          // Any mode value not listed above, including the default -1,
		            	          // receives the encryptSHA1 result over the digit string's bytes.
		            	          String code = MessageDigestUtil.encryptSHA1((passWordSb.toString()).getBytes());
		            	          callBack.onGestureCodeInputEncrypt(code);             
		            	      }
		            	  // Called for every accepted gesture whatever the mode, followed by the
		            	  // digest of the same digit string.
		            	  callBack.onGestureCodeInputLength(passWordSb.toString().length());
		            	  
		            	  String code = MessageDigestUtil.encryptSHA1((passWordSb.toString()).getBytes());
		            	  
		            	  callBack.onGestureCodeInputHash(code);
		            	  // Relies on the constructor having cleared this flag when no indicator
		            	  // was kept.
		            	  if(AppUtil.TAG_IsTracePromptBox){
		            		  mLockIndicator.setPath(passWordSb.toString());
		            	  }

	                // Input stays disabled until a posted clearStateRunnable builds a new
	                // passWordSb and re-enables drawing.
	                passWordSb = null;
	                //密码输入结束禁止画线
	                isDrawEnable = false;
	                break;
	        }
	        return true;
	    }
	    
	    /**
	     * XORs only the first byte of temp with the low byte of randKey and decodes that single
	     * byte with the default charset; an empty temp throws ArrayIndexOutOfBoundsException.
	     */
	    public static String getCipher(String temp) {//运用异或运算实现加密
	        byte[] bytes = new byte[1];
	        byte[] bytes1 = temp.getBytes();
	 
	        byte rand = (byte) randKey;
	 
	        bytes[0] = (byte) (bytes1[0] ^ rand);
	        return new String(bytes);
	    }
}
