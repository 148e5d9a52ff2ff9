/* Stand-in for the BlueStack ads SDK's ad preferences (not served here); no adapter reads them. */
package com.mngads.util;

public class MNGPreference {
}
