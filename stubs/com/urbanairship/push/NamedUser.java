/* Stand-in for Urban Airship 9.x (com.urbanairship.push), not served by the registries here: the
 * named user the device's channel belongs to, kept as set. */
package com.urbanairship.push;

public class NamedUser {

    private String id;

    public synchronized void setId(String id) {
        this.id = id;
    }

    public synchronized String getId() {
        return id;
    }
}
