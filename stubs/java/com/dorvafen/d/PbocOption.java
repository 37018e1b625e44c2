// Stand-in for the reader SDK's PbocOption bean (not served by any registry); nothing reads its fields,
// so it carries none.
package com.dorvafen.d;

public class PbocOption {
}
