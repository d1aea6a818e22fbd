// Stand-in for Facebook's CallbackManager.
package c.c;

public interface j {
}
