// Stand-in for Facebook Audience Network (not rebuilt): an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
