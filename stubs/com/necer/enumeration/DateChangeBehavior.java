// Stand-in for NCalendar (not served): why the selected date changed.
package com.necer.enumeration;

public enum DateChangeBehavior { INITIALIZE, CLICK, API }
