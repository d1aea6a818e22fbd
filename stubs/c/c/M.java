// Stand-in for Facebook's HttpMethod; a null method is GET.
package c.c;

public enum M {
    DELETE
}
