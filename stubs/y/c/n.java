// Stand-in for the second ad network's SDK: an ad.
package y.c;

public interface n {
}
