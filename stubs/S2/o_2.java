// Stand-in for an obfuscated Google Play services Tasks type that the tree names only as what a
// data source provider hands out.
package S2;

public class o_2 {
}
