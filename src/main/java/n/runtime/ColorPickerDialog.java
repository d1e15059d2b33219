/*
 * Shows a dialog where the user picks a color from a hue ring and a black-to-color-to-white bar,
 * with a preview circle, then reports the choice through ColorListener. onCreate builds one of two
 * picker views depending on screen orientation, and adds a button that reports the preview color.
 * Both views extend ColorPickerView, which holds the paints, geometry and mode flags they share. A
 * touch runs setModes on press, updateSelection on press and drag, and commitSelection on release;
 * each path ends in invalidate, so onDraw repaints from that shared state. In portrait the bar
 * sits below the ring, otherwise to its right.
 */
package n.runtime;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import n.runtime.components.impl.android.n30.TextCodec;

public class ColorPickerDialog extends Dialog {

    private ColorListener listener;
    
    private Context context;
    
    private String title;
    private String buttonText;
    /**
     * The first preview color, and the middle stop of valueColors in every picker view built from
     * this dialog.
     */
    private int initialColor;

    /**
     * Only stores the arguments; no view is created until onCreate runs.
     */
    public ColorPickerDialog(Context context, ColorListener listener, String title, String buttonText, int initialColor){
      super(context);
      this.context = context;
      this.listener = listener;
      this.title = title;
      this.buttonText = buttonText;
      this.initialColor = initialColor;
    }
    
    /**
     * Returns true only for ORIENTATION_PORTRAIT, so landscape, square and undefined orientations
     * all get the vertical-layout view.
     */
    private boolean isPortrait(Context context) { 
    	Configuration config = context.getResources().getConfiguration(); 
    	if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
    	return true; // portrait 
    	} 
    	return false; // not portrait 
    } 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         
        
        // Set up the answers layout
        final ColorPickerDialog dialog = this;
        LinearLayout answers = new LinearLayout(context);
        answers.setOrientation(LinearLayout.VERTICAL);
        answers.setVerticalGravity(Gravity.CENTER_VERTICAL);
        
        // Portrait gets the view that puts the bar under the ring and sizes itself mostly from
        // screen width.
        if (isPortrait(context)) {
        final HorizontalPickerView horizontalView = new HorizontalPickerView(context, listener); 
        answers.addView(horizontalView);	 
        Button selectButton = new Button(context);
        
        selectButton.setText(buttonText);
        // The click reads the view's current preview color, so the button reports whatever the
        // ring or bar last set; with a null listener nothing is reported and the dialog stays
        // open.
        selectButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) { if (listener != null) { listener.onColorSelected(horizontalView.colorPaint.getColor());
        dialog.dismiss(); 
        }
        }
        });
        answers.addView(selectButton);

        }
        
        else {
        	// Any other orientation gets the view that puts the bar to the right of the ring.
        	final VerticalPickerView verticalView = new VerticalPickerView(context, listener); 
            answers.addView(verticalView);	 
            Button selectButton = new Button(context);
            
            selectButton.setText(buttonText);
            selectButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { if (listener != null) { listener.onColorSelected(verticalView.colorPaint.getColor());
            dialog.dismiss(); 
            }
            }
            });
            answers.addView(selectButton);
        	
        	
        }
        
        // Display the layout and set the title
        setContentView(answers);
        setTitle(title);
    }
    
    class VerticalPickerView extends ColorPickerView {
    	
    	public VerticalPickerView(Context c, ColorListener l) {
        super(c, l);
 
    	// Sized from the dialog window's default display: half the screen width, and 80 percent of
    	// the height less 36 pixels. For a 1920 by 1080 screen that gives 960 by 828.
    	WindowManager w = ColorPickerDialog.this.getWindow().getWindowManager();
    	Display d = w.getDefaultDisplay();
    	int screenWidth = d.getWidth();
    	int screenHeight = d.getHeight();
    	int viewWidth = (int)(screenWidth*0.5f);
    	int viewHeight = (int)(screenHeight*0.8f)-36;
    	this.viewHeight = viewHeight;
    	this.viewWidth = viewWidth;
    	
	    setMinimumHeight(viewHeight);
	    setMinimumWidth(viewWidth);
	
	    // Initialize hue ring
	    SweepGradient baseRing = new SweepGradient(0, 0, hueColors, null);
	    ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    ringPaint.setShader(baseRing);
	    ringPaint.setStyle(Paint.Style.STROKE);
	    ringPaint.setStrokeWidth(50);
	    // viewHeight / 2 is integer division; with 828 this is 414 * 0.7 - 25 = 264.8. Subtracting
	    // half the 50-pixel stroke keeps the ring's outer edge at 70 percent of half the height.
	    ringRadius = viewHeight / 2 * 0.7f - ringPaint.getStrokeWidth() * 0.5f;
	
	    // Initialize color circle
	    colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    colorPaint.setColor(initialColor);
	    colorPaint.setStrokeWidth(5);
	    // The preview sits inside the ring's inner edge, at 70 percent of it: (264.8 - 25) * 0.7 =
	    // 167.86.
	    circleRadius = (ringRadius - ringPaint.getStrokeWidth()/2) * 0.7f;
	    
	    // Initialize saturation/value square
	    borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    borderPaint.setColor(Color.parseColor(TextCodec.decodeString("")));
	    borderPaint.setStrokeWidth(4);
	    gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    gradientPaint.setStrokeWidth(5);
	    // The bar starts 15 pixels plus half the border miter right of the ring's outer edge. Top
	    // and bottom match the ring's outer extent, so top equals -bottom, which gradientColor
	    // relies on.
	    valueLeft = ringRadius + ringPaint.getStrokeWidth() * 0.5f + borderPaint.getStrokeMiter() * 0.5f + 15;
	    top = -ringRadius - (ringPaint.getStrokeWidth() * 0.5f);
	    right = valueLeft + 50;
	    bottom = ringRadius + (ringPaint.getStrokeWidth() * 0.5f);
    
    
	}
	
	/**
	 * Only y is used. Above the ring center, p runs from 0 at top to 1 at center, blending
	 * colors[0] into colors[1]; below it, p runs from 0 to 1 at bottom, blending colors[1] into
	 * colors[2]. With bottom 289.8, y = -144.9 gives p = 0.5, halfway between black and the middle
	 * color.
	 */
	@Override
	protected int gradientColor(int[] colors, float x, float y) {
	  int a0, r0, g0, b0, a1, r1, g1, b1;
	  float p;
	  if (y < 0) {
	    a0 = Color.alpha(colors[0]);
	    r0 = Color.red(colors[0]);
	    g0 = Color.green(colors[0]);
	    b0 = Color.blue(colors[0]);
	    a1 = Color.alpha(colors[1]);
	    r1 = Color.red(colors[1]);
	    g1 = Color.green(colors[1]);
	    b1 = Color.blue(colors[1]);
	
	    p = (y + bottom) / bottom;
	  } else {
	    a0 = Color.alpha(colors[1]);
	    r0 = Color.red(colors[1]);
	    g0 = Color.green(colors[1]);
	    b0 = Color.blue(colors[1]);
	    a1 = Color.alpha(colors[2]);
	    r1 = Color.red(colors[2]);
	    g1 = Color.green(colors[2]);
	    b1 = Color.blue(colors[2]);
	
	    p = y / (float) bottom;
	  }
	
	  int a = lerpChannel(a0, a1, p);
	  int r = lerpChannel(r0, r1, p);
	  int g = lerpChannel(g0, g1, p);
	  int b = lerpChannel(b0, b1, p);
	
	  return Color.argb(a, r, g, b);
	}
	
	/**
	 * Moves the origin to the ring center, shifted 50 pixels left to leave room for the bar;
	 * onTouchEvent applies the same offset so drawn and touched coordinates agree.
	 */
	@Override
    protected void onDraw(Canvas canvas) {
         
        // Draw the color circle
        canvas.translate(viewWidth / 2 - 50, viewHeight / 2);
         
        canvas.drawCircle(0, 0, circleRadius, colorPaint);
        
        // Draw the select gradient if it is enabled
        if (fullAlpha || halfAlpha) {
          // setAlpha changes the paint color itself, so the color is saved first and restored
          // afterwards, keeping the preview fill at its own alpha. The halo is drawn one stroke
          // width outside the preview: opaque while the finger is on the circle, alpha 0x90 once
          // it has moved off.
          int color = colorPaint.getColor();
          colorPaint.setStyle(Paint.Style.STROKE);
          if (fullAlpha) {
            colorPaint.setAlpha(255);
          } else if (halfAlpha) {
            colorPaint.setAlpha(0x90);
          }
          canvas.drawCircle(0, 0, circleRadius + colorPaint.getStrokeWidth(), colorPaint);
          colorPaint.setStyle(Paint.Style.FILL);
          colorPaint.setColor(color);
        }
        
        // Draw the ring of colors
        canvas.drawOval(new RectF(-ringRadius, -ringRadius, ringRadius, ringRadius), ringPaint);
        
        // Draw the gradient from black through the selected color to white
        if (hueEnabled) {
          // The middle stop follows the preview only in hue mode; during a bar drag it stays
          // fixed, so the bar does not shift under the finger.
          valueColors[1] = colorPaint.getColor();
        }
        // Uses the same black, middle and white stops from top to bottom that gradientColor
        // blends, so a tapped point yields the color drawn there.
        shader = new LinearGradient(0, top, 0, bottom, valueColors, null,
          Shader.TileMode.MIRROR);
        gradientPaint.setShader(shader);          
        canvas.drawRect(valueLeft, top, right, bottom, gradientPaint);
         
        // Draw the border around the square
        float w = borderPaint.getStrokeWidth() / 2;
        canvas.drawLine(valueLeft - w, top - 2*w, valueLeft - w, bottom + 2*w, borderPaint);
        canvas.drawLine(valueLeft - 2*w, top - w, right + 2*w, top - w, borderPaint);
        canvas.drawLine(right + w, top - 2*w, right + w, bottom + 2*w, borderPaint);    
        canvas.drawLine(valueLeft - 2*w, bottom + w, right + 2*w, bottom + w, borderPaint);
         
        super.onDraw(canvas);
         
    }
    
    @Override
	public boolean onTouchEvent(MotionEvent event) {
        
        // Converts the touch into onDraw's centered coordinates, including the 50-pixel shift.
        // With viewWidth 960, a touch at x 430 becomes 430 - 480 + 50 = 0, the ring center.
        float x = event.getX() - viewWidth / 2 + 50;
        float y = event.getY() - viewHeight / 2;
        boolean inRing = inRing(x, y, ringRadius + ringPaint.getStrokeWidth()/2, ringRadius - ringPaint.getStrokeWidth()/2);
        boolean inCircle = inCircle(x, y, circleRadius);
        boolean inValue = inBounds(x, y);
        String separator = TextCodec.decodeString("");
        System.out.println(x + separator + y);
        System.out.println(valueLeft + separator + right + separator + top + separator + bottom);
        
        // Press picks the tool from where the touch starts and falls into the move case to apply
        // it; drags keep that tool; release commits. Any other action changes nothing, and every
        // event is consumed so moves and the release keep arriving.
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            setModes(inRing, inCircle, inValue);
            // falls through to update the selection
          case MotionEvent.ACTION_MOVE:
            updateSelection(x, y, inRing, inCircle, inValue);
           break;
          case MotionEvent.ACTION_UP:
            commitSelection(inCircle);
        }
        return true;
	}
    }
 
    /**
     * Holds the state and hit-testing shared by both layouts. A subclass constructor must set
     * viewWidth, viewHeight, every paint and the ring and bar geometry before the view is measured
     * or drawn.
     */
    protected abstract class ColorPickerView extends View
    
    {
    	protected int viewWidth;
        protected int viewHeight;
    	
    	protected ColorListener listener;
    	/**
    	 * The dialog that commitSelection dismisses after reporting a color.
    	 */
    	final ColorPickerDialog owner;
    	
        protected Paint ringPaint;
        protected Paint colorPaint;
        /**
         * Starts true, so the first onDraw copies the preview color into the middle stop of
         * valueColors.
         */
        protected boolean hueEnabled = true;
        
        protected float ringRadius;
        protected float circleRadius;
        protected float top;
        protected float bottom;
        protected float valueLeft;
        protected float right;
        
        protected Paint borderPaint;
        protected Paint gradientPaint;
        protected boolean valueEnabled;
        protected Shader shader;
        /**
         * Halo state: fullAlpha while a press that began on the preview is over it, halfAlpha
         * after it moves off; both are false when no such press is active.
         */
        protected boolean fullAlpha;
        protected boolean halfAlpha;
        
       protected final int[] hueColors = {};
       /**
        * Black, middle, white. Index 1 is replaced as the hue changes, and both the drawn bar and
        * gradientColor read this array.
        */
       protected final int[] valueColors = {Color.BLACK, initialColor, Color.WHITE};
    	
    	public ColorPickerView(Context c, ColorListener l) {
    		
            super(c);
            owner = ColorPickerDialog.this;
            listener = l;

        }
    	  		

        /**
         * Linear blend of one channel, rounded; start 0, end 255, p 0.5 gives 0 + round(127.5) =
         * 128.
         */
        protected int lerpChannel(int start, int end, float p) {
            return start + Math.round(p * (end - start));
        }

    /**
     * Clamps p to the first or last color, then scales it across the gaps between stops. With
     * three colors and p 0.75, p becomes 1.5, so i is 1 and the fraction 0.5 blends colors[1] and
     * colors[2] halfway.
     */
    protected int colorAt(int[] colors, float p) {
      if (p <= 0) {
        return colors[0];
      }
      if (p >= 1) {
        return colors[colors.length -1];
      }
      p *= colors.length - 1;
      int i = (int) p;
      p -= i;

      // now p is just the fractional part [0...1) and i is the index
      int c0 = colors[i];
      int c1 = colors[i+1];
      int a = lerpChannel(Color.alpha(c0), Color.alpha(c1), p);
      int r = lerpChannel(Color.red(c0), Color.red(c1), p);
      int g = lerpChannel(Color.green(c0), Color.green(c1), p);
      int b = lerpChannel(Color.blue(c0), Color.blue(c1), p);

      return Color.argb(a, r, g, b);
    }

    /**
     * Maps a point in the bar to a color from the three stops, along whichever axis the subclass's
     * bar runs.
     */
    abstract int gradientColor(int[] colors, float x, float y);

    /**
     * Updates the user's color selection based on what tool is being used
     * and the coordinates of the event
     * @param x
     * @param y
     * @param inRing
     * @param inCircle
     * @param inValue
     */
    protected void updateSelection(float x, float y, boolean inRing, boolean inCircle, boolean inValue) {
      // The ring is checked first. The flags come from where the press began, while inRing and
      // inValue describe the current point, so dragging outside the tool's area stops updates
      // without changing the tool.
      if (hueEnabled && inRing) {
        float angle = (float) Math.atan2(y, x);

        // need to turn angle [-PI ... PI] into unit [0....1]
        float unit = (float) (angle/(2*Math.PI));
        // atan2 returns -PI to PI, which gives -0.5 to 0.5 here; adding 1 to negatives wraps the
        // range to 0 to 1, so -PI/2 gives -0.25, which becomes 0.75.
        if (unit < 0) {
          unit += 1;
        }
        colorPaint.setColor(colorAt(hueColors, unit));

      } else if (valueEnabled && inValue) {
        colorPaint.setColor(gradientColor(valueColors, x, y));
      }
        // Once a halo is active, being over the circle makes it full and being off it makes it
        // half; re-entering the circle after leaving restores full.
        if ((fullAlpha && inCircle) || (halfAlpha && inCircle)) {
            fullAlpha = true;
            halfAlpha = false;
        } else if (fullAlpha || halfAlpha) {
            fullAlpha = false;
            halfAlpha = true;
        } else {
        	fullAlpha = false;
        	halfAlpha = false;
        }
	              	                  	      	      
    invalidate();
    }
    

    /**
     * Reports and dismisses only if the press began on the preview and ends inside it; either way
     * all modes are cleared, so the next press must choose a tool again.
     */
    protected void commitSelection(boolean inCircle) {
      	if (fullAlpha && inCircle) {
          	if (listener != null) {
            	listener.onColorSelected(colorPaint.getColor());
            	this.owner.dismiss();
            	}
        }    	

        
      if (hueEnabled) {
        hueEnabled = false;
      }
      if (valueEnabled) {
        valueEnabled = false;
      }
      if (fullAlpha) {
          fullAlpha = false;
        }
      if (halfAlpha) {
          halfAlpha = false;
        }
      invalidate();
    }

    /**
     * A press inside the preview turns on the full-alpha halo.
     */
    protected void setModes(boolean inRing, boolean inCircle, boolean inValue) {
	      hueEnabled = inRing;
	      valueEnabled = inValue;
	      fullAlpha = inCircle;
    }

    /**
     * Edges are inclusive, so a touch exactly on the bar's border counts.
     */
    protected boolean inBounds(float x, float y) {
      boolean inBound;
    	if (x <= right && x >= valueLeft && y <= bottom && y >= top) {
    		inBound = true;
    	} else {
    		inBound = false;
    	}
    	
      return inBound;
    }

    protected boolean inCircle(float x, float y, float radius) {
    	boolean inCircle;
    	// Both sides carry the factor PI, so the test is the same as comparing x*x + y*y with
    	// radius squared; it is strict, so points on the edge are outside.
    	double distSquared = Math.PI*(x*x+y*y);
        double bigRadiusSq = (Math.PI*radius*radius);
        if (distSquared < bigRadiusSq)
        {
      	  inCircle = true;
        }
        else
        {
      	  inCircle = false;
        }

        return inCircle;
    }

    /**
     * An open band: points exactly on either edge are outside the ring.
     */
    protected boolean inRing(float x, float y, float outerRadius, float innerRadius) {
    	double distSquared = Math.PI*(x*x+y*y);
        double bigRadiusSq = (Math.PI*outerRadius*outerRadius);
        double smallRadiusSq = (Math.PI*innerRadius*innerRadius);
        if (distSquared < bigRadiusSq && distSquared > smallRadiusSq)
        {
      	  return true;
        }

        else
        {
      	  return false;
        }
    }
    
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	
      super.onMeasure(viewWidth, viewHeight);
    }
    }
    
    class HorizontalPickerView extends ColorPickerView {
    	
    	/**
    	 * Sized from the dialog window's default display: 70 percent of the screen width, and half
    	 * the height less 36 pixels. For 1080 by 1920 that gives 756 by 924.
    	 */
    	public HorizontalPickerView(Context c, ColorListener l) {
            super(c, l);
     
        	WindowManager w = ColorPickerDialog.this.getWindow().getWindowManager();
        	Display d = w.getDefaultDisplay();
        	int screenWidth = d.getWidth();
        	int screenHeight = d.getHeight();
        	int viewHeight = (int)(screenHeight*0.5f)-36;
        	int viewWidth = (int)(screenWidth*0.7f);
        	this.viewHeight = viewHeight;
        	this.viewWidth = viewWidth;
	 
	    setMinimumHeight(viewHeight);
	    setMinimumWidth(viewWidth);
	 
	    // Initialize hue ring
	    SweepGradient baseRing = new SweepGradient(0, 0, hueColors, null);
	    ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    ringPaint.setShader(baseRing);
	    ringPaint.setStyle(Paint.Style.STROKE);
	    ringPaint.setStrokeWidth(50);
	    // Sized from width instead of height: 756 / 2 = 378, times 0.7, less 25, gives 264.6.
	    ringRadius = viewWidth / 2 * 0.7f - ringPaint.getStrokeWidth() * 0.5f;
	 
	    // Initialize color circle
	    colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    colorPaint.setColor(initialColor);
	    colorPaint.setStrokeWidth(5);
	    circleRadius = (ringRadius - ringPaint.getStrokeWidth()/2) * 0.7f;
	    
	    // Initialize saturation/value square
	    borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    borderPaint.setColor(Color.parseColor(TextCodec.decodeString("")));
	    borderPaint.setStrokeWidth(4);
	    gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    gradientPaint.setStrokeWidth(5);
	    // The bar spans the ring's outer width and sits 50 pixels tall below it, so valueLeft
	    // equals -right, which gradientColor relies on.
	    valueLeft = -ringRadius - (ringPaint.getStrokeWidth() * 0.5f);
	    top = ringRadius + ringPaint.getStrokeWidth() * 0.5f + borderPaint.getStrokeMiter() * 0.5f + 15;
	    right = ringRadius + (ringPaint.getStrokeWidth() * 0.5f);
	    bottom = top + 50;
        
	 
    }
    /**
     * Only x is used. Left of center, p runs from 0 at valueLeft to 1 at center, blending
     * colors[0] into colors[1]; right of center it runs to 1 at right, blending colors[1] into
     * colors[2]. With right 289.6, x = 144.8 gives p = 0.5, halfway between the middle color and
     * white.
     */
    @Override
	protected int gradientColor(int[] colors, float x, float y) {
	  int a0, r0, g0, b0, a1, r1, g1, b1;
	  float p;
	  if (x < 0) {
	    a0 = Color.alpha(colors[0]);
	    r0 = Color.red(colors[0]);
	    g0 = Color.green(colors[0]);
	    b0 = Color.blue(colors[0]);
	    a1 = Color.alpha(colors[1]);
	    r1 = Color.red(colors[1]);
	    g1 = Color.green(colors[1]);
	    b1 = Color.blue(colors[1]);
	
	    p = (x + right) / right;
	  } else {
	    a0 = Color.alpha(colors[1]);
	    r0 = Color.red(colors[1]);
	    g0 = Color.green(colors[1]);
	    b0 = Color.blue(colors[1]);
	    a1 = Color.alpha(colors[2]);
	    r1 = Color.red(colors[2]);
	    g1 = Color.green(colors[2]);
	    b1 = Color.blue(colors[2]);
	
	    p = x / (float) right;
	  }
	
	  int a = lerpChannel(a0, a1, p);
	  int r = lerpChannel(r0, r1, p);
	  int g = lerpChannel(g0, g1, p);
	  int b = lerpChannel(b0, b1, p);
	
	  return Color.argb(a, r, g, b);
	}
	
	/**
	 * Moves the origin to the ring center, shifted 50 pixels up to leave room for the bar below.
	 */
	@Override
    protected void onDraw(Canvas canvas) {
         
        // Draw the color circle
        canvas.translate(viewWidth / 2, viewHeight / 2 - 50);
         
        canvas.drawCircle(0, 0, circleRadius, colorPaint);
        
        // Draw the select gradient if it is enabled
        if (fullAlpha || halfAlpha) {
          int color = colorPaint.getColor();
          colorPaint.setStyle(Paint.Style.STROKE);
          if (fullAlpha) {
            colorPaint.setAlpha(255);
          } else if (halfAlpha) {
            colorPaint.setAlpha(0x90);
          }
          canvas.drawCircle(0, 0, circleRadius + colorPaint.getStrokeWidth(), colorPaint);
          colorPaint.setStyle(Paint.Style.FILL);
          colorPaint.setColor(color);
        }
        
        // Draw the ring of colors
        canvas.drawOval(new RectF(-ringRadius, -ringRadius, ringRadius, ringRadius), ringPaint);

        // Draw the gradient from black through the selected color to white
        if (hueEnabled) {
          valueColors[1] = colorPaint.getColor();
        }
        // Runs the stops left to right across the bar, matching this class's gradientColor.
        shader = new LinearGradient(valueLeft, 0, right, 0, valueColors, null,
          Shader.TileMode.MIRROR);
        gradientPaint.setShader(shader);          
        canvas.drawRect(valueLeft, top, right, bottom, gradientPaint);
         
        // Draw the border around the square
        float w = borderPaint.getStrokeWidth() / 2;
        canvas.drawLine(valueLeft - w, top - 2*w, valueLeft - w, bottom + 2*w, borderPaint);
        canvas.drawLine(valueLeft - 2*w, top - w, right + 2*w, top - w, borderPaint);
        canvas.drawLine(right + w, top - 2*w, right + w, bottom + 2*w, borderPaint);    
        canvas.drawLine(valueLeft - 2*w, bottom + w, right + 2*w, bottom + w, borderPaint);
         
        super.onDraw(canvas);
         
    }
    
    
    @Override
	public boolean onTouchEvent(MotionEvent event) {
        
        // Uses the same offset as onDraw; with viewHeight 924, a touch at y 412 becomes 412 - 462
        // + 50 = 0, the ring center.
        float x = event.getX() - viewWidth / 2;
        float y = event.getY() - viewHeight / 2 + 50;
        boolean inRing = inRing(x, y, ringRadius + ringPaint.getStrokeWidth()/2, ringRadius - ringPaint.getStrokeWidth()/2);
        boolean inCircle = inCircle(x, y, circleRadius);
        boolean inValue = inBounds(x, y);
        String separator = TextCodec.decodeString("");
        System.out.println(x + separator + y);
        System.out.println(valueLeft + separator + right + separator + top + separator + bottom);
        
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            setModes(inRing, inCircle, inValue);
            // falls through to update the selection
          case MotionEvent.ACTION_MOVE:
            updateSelection(x, y, inRing, inCircle, inValue);
           break;
          case MotionEvent.ACTION_UP:
            commitSelection(inCircle);
        }
        return true;
	}
    }
    
  /** Listener notified when a color has been picked */
  public interface ColorListener {
    /**
     * Called when the color picker is finished picking a color
     * 
     * @param color the selected color
     */
    public void onColorSelected(int color);
  }
}
