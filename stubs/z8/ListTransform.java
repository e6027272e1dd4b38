// Stand-in for the list utility's function that turns a list into a list.
package z8;

public interface ListTransform {
    Object apply(Object list);
}
