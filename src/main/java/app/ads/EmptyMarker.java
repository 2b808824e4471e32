/*
 * Class with no members; its instances carry no state and can be told apart only by type or
 * identity.
 */
package app.ads;

public class EmptyMarker
{
}
