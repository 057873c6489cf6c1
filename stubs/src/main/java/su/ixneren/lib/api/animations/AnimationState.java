// Stand-in for metalib's AnimationState: opacity and scale at a percent of an animation's duration.
package su.ixneren.lib.api.animations;

import lombok.Getter;

@Getter
public class AnimationState {
    private final int time;
    private float opacity = 1;
    private float scale = 1;

    private AnimationState(int time) {
        this.time = time;
    }

    public static AnimationState of(int time) {
        return new AnimationState(time);
    }

    public AnimationState setOpacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public AnimationState setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
