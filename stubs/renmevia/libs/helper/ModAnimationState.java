// Replaces the maker's library renmevia.libs.
package renmevia.libs.helper;

public class ModAnimationState
{
    private boolean started;
    private float startTick;

    public void start(float tick)
    {
        started = true;
        startTick = tick;
    }

    public void stop() { started = false; }

    public boolean isStarted() { return started; }

    // A tick is 50 ms.
    public float getTimeInMillis(float tick) { return (tick - startTick) * 50.0F; }
}
