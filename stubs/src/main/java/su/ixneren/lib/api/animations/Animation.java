// Stand-in for metalib's Animation: its states interpolated over its duration.
package su.ixneren.lib.api.animations;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToDoubleFunction;

public class Animation implements IAnimation {
    private final long duration;
    private final List<AnimationState> states = new ArrayList<>();
    private long startTime = -1;
    private float percent;

    private Animation(long duration) {
        this.duration = duration;
    }

    public static Animation of(long duration) {
        return new Animation(duration);
    }

    public Animation addState(AnimationState state) {
        states.add(state);
        return this;
    }

    public void start() {
        start(0);
    }

    /**
     * Runs from the given delay, in milliseconds, and waits in its first state until then.
     */
    public void start(long delay) {
        startTime = System.currentTimeMillis() + delay;
        percent = 0;
    }

    public void update() {
        if (startTime >= 0) percent = Math.max(0, (System.currentTimeMillis() - startTime) * 100f / duration);
    }

    @Override
    public boolean isRunning() {
        return startTime >= 0 && percent < 100;
    }

    @Override
    public double getOpacity() {
        return interpolate(AnimationState::getOpacity);
    }

    @Override
    public double getScale() {
        return interpolate(AnimationState::getScale);
    }

    private double interpolate(ToDoubleFunction<AnimationState> value) {
        for (int i = 1; i < states.size(); i++) {
            AnimationState from = states.get(i - 1);
            AnimationState to = states.get(i);
            if (percent <= to.getTime()) {
                double part = Math.max(0, (percent - from.getTime()) / Math.max(1, to.getTime() - from.getTime()));
                return value.applyAsDouble(from) + (value.applyAsDouble(to) - value.applyAsDouble(from)) * part;
            }
        }
        return value.applyAsDouble(states.get(states.size() - 1));
    }
}
