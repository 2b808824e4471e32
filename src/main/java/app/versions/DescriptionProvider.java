/*
 * Gives a text description of whatever implements it.
 */
package app.versions;

public interface DescriptionProvider {
    String getDescription();
}
