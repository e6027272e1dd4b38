// Stand-in for the protocol buffers library's list of repeated values.
package com.google.protobuf;

import java.util.ArrayList;

public class h_2<E> extends ArrayList<E> {
}
