/*
 * Declares an empty utility class with no fields or methods.
 */
package im.zico.andcom.utils;

public class CipherUtils {
}
