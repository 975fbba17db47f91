// Stand-in for Create's icons.
package com.simibubi.create.foundation.gui;

public enum AllIcons { I_PLACE, I_TOOL_MOVE_XZ }
