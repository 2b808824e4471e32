/*
 * Mutable timing values with a separate lock object for each group. The only reader shown,
 * getLastTime, holds both the instance monitor and lastTimeLock.
 */
package app.ads;

public final class TimingState
{

    /**
     * Starts at 0; stateLock is the matching lock.
     */
    public int state = 0;

    public long startTime = 0;
    public long lastTime = 0;
    public long elapsed = 0;

    public final Object timeLock = new Object();
    public final Object stateLock = new Object();
    public final Object lastTimeLock = new Object();
    public final Object elapsedLock = new Object();

    /**
     * The value read here is only guaranteed current if writers of lastTime also hold
     * lastTimeLock.
     */
    public final synchronized long getLastTime()
    {
        synchronized(lastTimeLock)
        {
            return lastTime;
        }
    }
}
