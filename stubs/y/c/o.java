// Stand-in for the second ad network's SDK: an ad error.
package y.c;

public class o {
}
