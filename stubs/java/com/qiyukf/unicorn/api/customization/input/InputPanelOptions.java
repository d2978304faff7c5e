// Stand-in for the Qiyu customer service SDK
// (com.qiyukf.unicorn.api.customization.input.InputPanelOptions), which no registry serves.
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
}
