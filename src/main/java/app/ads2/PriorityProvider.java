/*
 * Abstract source of an integer priority that subclasses must supply.
 */
package app.ads2;

public abstract class PriorityProvider {
    public abstract int getPriority();
}
