// Stand-in for the HTTP library's header list builder.
package d1;

import java.util.ArrayList;

public final class HeaderListBuilder {
    /** Header names and values, alternating: name, value, name, value... */
    public final ArrayList<String> namesAndValues = new ArrayList<>();
}
