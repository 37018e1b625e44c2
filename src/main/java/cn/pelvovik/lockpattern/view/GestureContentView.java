/*
 * Builds a 3x3 grid of ImageView dots and a matching GesturePoint for each, numbered 1 to 9 row by
 * row, using the same bounds for both. The shared point list goes to a GestureDrawline, which
 * handles touches and draws the path. setParentView then adds that drawing layer and this grid to
 * a parent at the same square size. Cell size is pointWidth when positive, otherwise blockWidth,
 * and each dot is inset from its cell by one baseNum-th of the cell on every side.
 */
package cn.pelvovik.lockpattern.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class GestureContentView extends ViewGroup{
	 public final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
	 public int blockWidth; 
	 public int pointWidth;
	 /**
	  * Inset divisor using integer division: a 270 px cell gets a 45 px inset on each side.
	  */
	 public int baseNum = 6;//定义点边距的比例
	 public boolean isVerify;//是否确认密码
	 public boolean isline;//是否显示轨迹
	 public List<GesturePoint> list;
	 public Context context;
	 public int[] screenDispaly;
	 public GestureDrawline gestureDrawline;//用于绘制手势不同状态的子View
	    /**
	     * 
	     * @param context
	     * @param lockIndicator
	     * @param isVerify 是否是确认密码
	     * @param callBack
	     */
	 public GestureContentView(Context context,boolean isVerify,LockIndicator lockIndicator,GestureCallBack callBack) {
		 super(context);
		 this.screenDispaly = AppUtil.getScreenDispaly(context);
		 ViewGroup parent = (ViewGroup)getParent();
		 int w =0 ;
		 int h = 0;
		 if (parent != null){
			 w = parent.getWidth();
			 h = parent.getHeight();
		 }
		 // A quarter of the screen width, so three columns span three quarters of it, matching the
		 // fallback width in setParentView; a 1080 px screen gives 270.
		 this.blockWidth = this.screenDispaly[0] / 4;
		 this.list = new ArrayList<GesturePoint>();
		 this.context = context;
		 this.isVerify = isVerify;
		 this.isline = AppUtil.TAG_IsGesturetrack;
		 // Must run before GestureDrawline is built, because its constructor fills the
		 // between-point table by looking points up in this list.
		 addChild();
		 gestureDrawline = new GestureDrawline(context, list,lockIndicator,this.isVerify,this.isline, callBack);
	 }
	    
	    /**
	     * Gives this grid and the drawing layer the same square params of three cells. The drawing
	     * layer is added first, so this grid comes after it in the parent's child order.
	     */
	    public void setParentView(ViewGroup parent){
	        int width ;
	        if(this.pointWidth>0){
	            width = 3*this.pointWidth;
	        }else{
	        	// Fallback with blockWidth: a 1080 px screen gives an 810 px square.
	        	width = this.screenDispaly[0] * 3 / 4;
	        }
	            
	        LayoutParams params = new LayoutParams(width,width);
	        setLayoutParams(params);
	        gestureDrawline.setLayoutParams(params);
	        parent.addView(gestureDrawline);
	        parent.addView(this);
	    }
	    
	    //初始化GesturePoint视图
	    private void addChild(){
	        // Child i sits at row i/3 and column i%3 and becomes point i+1, so the top row is
	        // 1-2-3 and 5 is the center; GestureDrawline's table of middle points depends on this
	        // numbering.
	        for(int i=0;i<9;i++){
	            ImageView image = new ImageView(this.context);
	            image.setBackgroundResource(
	                    AppUtil.getIdByName(this.context, "drawable", "gesture_node_normal"));
	            addView(image);
	            invalidate();
	            int row = i/3; 
	            int col = i%3;
	            //定义点的每个item的大小，即4边的坐标
	            int leftX,rightX,topY,bottomY;
	            if(this.pointWidth>0){
	                leftX = this.pointWidth*col+this.pointWidth/this.baseNum;
	                topY = this.pointWidth*row+this.pointWidth/this.baseNum;
	                rightX = this.pointWidth*col+this.pointWidth- this.pointWidth/this.baseNum;
	                bottomY = this.pointWidth*row+this.pointWidth - this.pointWidth/this.baseNum;
	            }else{
	                // Example: blockWidth 270 and i=4 (row 1, col 1) give left and top 270+45=315
	                // and right and bottom 270+270-45=495.
	                leftX = this.blockWidth*col+this.blockWidth/this.baseNum;
	                topY = this.blockWidth*row+this.blockWidth/this.baseNum;
	                rightX = this.blockWidth*col+this.blockWidth- this.blockWidth/this.baseNum;
	                bottomY = this.blockWidth*row+this.blockWidth - this.blockWidth/this.baseNum;
	            }
	            // These bounds are GestureDrawline's touch hit area, so they must stay equal to
	            // the positions onLayout gives the same child.
	            GesturePoint gesturePoint = new GesturePoint(this.context,
	            		leftX, rightX, topY, bottomY, image,i+1);
	            list.add(gesturePoint);
	        }
	    }
	    
	    //清除手势状态
	    public void clearDrawlineState(long delayTime){
	    	gestureDrawline.clearDrawlineState(delayTime);
	    }
	    
	    @Override
	    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        // Each dot is measured with the parent's specs; its actual size comes from the
	        // layout() call in onLayout.
	        for(int i=0;i<getChildCount();i++){
	            View child = getChildAt(i);
	            child.measure(widthMeasureSpec, heightMeasureSpec);
	        }
	    }

	    @Override
	    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
	        // Uses the same row, column and inset formulas as addChild and relies on the children
	        // keeping their insertion order.
	        for(int i=0;i<getChildCount();i++){
	            int row = i/3; 
	            int col = i%3;
	            View childView = getChildAt(i);
	            if(this.pointWidth>0){
	                //为每个子View定位，定义每个点的触摸有效范围
	                childView.layout(col*this.pointWidth+this.pointWidth/this.baseNum, 
	                        row*this.pointWidth+this.pointWidth/this.baseNum, 
	                        col*this.pointWidth+this.pointWidth - this.pointWidth/this.baseNum,
	                        row*this.pointWidth+this.pointWidth- this.pointWidth/this.baseNum);
	            }else{
	                childView.layout(col*this.blockWidth+this.blockWidth/this.baseNum, 
	                        row*this.blockWidth+this.blockWidth/this.baseNum, 
	                        col*this.blockWidth+this.blockWidth - this.blockWidth/this.baseNum,
	                        row*this.blockWidth+this.blockWidth- this.blockWidth/this.baseNum);
	            }
	        }
	    }
	    
	    /**
	     * 根据分辨率转换 dip 为 px 
	     * @param context	上下文
	     * @param dipValue	dip的值
	     * @return			px的值
	     */
	    public int dip2px(Context context,float dipValue){
	        // Scales by display density and rounds by adding 0.5 before truncation; 10 dip at
	        // density 2.75 is 27.5, plus 0.5 gives 28 px.
	        final float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (dipValue*scale + 0.5f);
	    }
	    
	    /** 
	     * 根据分辨率转换 px 为 dip
	     * @param context	上下文
	     * @param pxValue	px的值
	     * @return			dip的值
	     */
	    public int px2dip(Context context,float pxValue){  
	            // Inverse of dip2px with the same rounding; 28 px at density 2.75 is about 10.18,
	            // plus 0.5 truncates to 10.
	            final float scale = context.getResources().getDisplayMetrics().density;  
	            return (int) (pxValue/scale + 0.5f);  
	    }  
    
}
