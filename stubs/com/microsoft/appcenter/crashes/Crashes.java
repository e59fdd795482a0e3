// Stand-in for the crash reporting service: does nothing.
package com.microsoft.appcenter.crashes;

public class Crashes {
}
