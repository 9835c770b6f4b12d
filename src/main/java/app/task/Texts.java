/*
 * Joins three strings in order; a null part appears as "null".
 */
package app.task;

public final class Texts {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
