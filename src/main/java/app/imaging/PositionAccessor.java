/*
 * An abstract contract for reading a position and a count, and for setting the position.
 */
package app.imaging;

public abstract class PositionAccessor {
    public abstract int getPosition();

    public abstract int getCount();

    public abstract void setPosition(int position);
}
