package com.zalnelia.bluestack.mediation.huawei;

public final class R {

    private R() {
    }

}
