/*
 * A Runnable that starts the stored animation on the stored image view when it runs.
 */
package offer;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimationStarter implements Runnable {
    public final int mode;
    public final Animation animation;
    public final ImageView imageView;

    public AnimationStarter(ImageView imageView, Animation animation, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Animation animation = this.animation;
        View view = this.imageView;
        // Every branch makes the same startAnimation call, so the result does not depend on the
        // mode value.
        switch (this.mode) {
            case 0:
                view.startAnimation(animation);
                break;
            default:
                view.startAnimation(animation);
                break;
        }
    }
}
