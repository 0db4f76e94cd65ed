/*
 * Declares the AuthorizationMvp type, which has no members or behaviour.
 */
package nz.co.evretro.ui.payment;

public class AuthorizationMvp {
}
