/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package nz.co.evretro.data.model;

public class EventNewMessage {
}
