/**
 * The app's tests; all draw as a phone does (native graphics), in one sandbox.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package tai.mengzhu.circle;

import org.robolectric.annotation.GraphicsMode;
