/*
 * The two card kinds a caller can name when opening the card camera.
 */
package card;

// The card whose sides IdCameraActivity photographs.
public enum CardType {
    ID_CARD, DRIVER_LICENSE
}
