/*
 * Integer action identifiers, where zero stands for doing nothing.
 */
package nz.co.evretro.ui.base;

public interface ActionId {

    int DO_NOTHING = 0;
    int CATEGORIES_REQUEST = 1;
    int MENUS_REQUEST = 2;
}
