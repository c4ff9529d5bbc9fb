/*
 * Nothing zooms here, unlike the library: touches only feed a detector that reports single taps.
 */
package jahirfiquitiva.libs.ziv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/** Stand-in for the ZoomableImageView library: an ImageView that reports a single tap to its listener. */
public class ZoomableImageView extends ImageView {

    public interface OnSingleTapListener {
        boolean onSingleTap();
    }

    private OnSingleTapListener singleTapListener;
    private final GestureDetector detector;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return singleTapListener != null && singleTapListener.onSingleTap();
            }
        });
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        this.singleTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
