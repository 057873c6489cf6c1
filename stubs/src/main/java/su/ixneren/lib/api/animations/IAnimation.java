// Stand-in for metalib's IAnimation.
package su.ixneren.lib.api.animations;

public interface IAnimation {
    boolean isRunning();

    double getOpacity();

    double getScale();
}
