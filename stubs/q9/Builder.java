/**
 * Stand-in for GPUImage: callback is its filter, engine its renderer. build() applies the filter
 * the renderer holds to the input, on the CPU (no OpenGL here).
 */

package q9;

import android.content.Context;
import android.graphics.Bitmap;

import r9.ResultCollector;

public final class Builder {
    public ResultCollector callback;
    public final Engine engine = new Engine();
    private Bitmap input;

    public Builder(Context context) {
    }

    public void setInput(Bitmap bitmap) {
        input = bitmap;
    }

    public Bitmap build() {
        return engine.filter.apply(input);
    }
}
