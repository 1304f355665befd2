/*
 * Combines a program's details with its share settings and a related program list, each reached
 * through its own getter and setter. All three fields start as null and are filled only through
 * their setters.
 */
package com.galmedex.tr897.activity.friendcircle.model;

import com.galmedex.tr897.activity.newyear.ShareConfigBean;

/**
 * 节目详情 （带分享配置） 实体类
 */

public class AudioProgramDetail {

    private ShareConfigBean shareConfig;

    private ProgramInfo program;

    private ProgramList programsMap;

    public ShareConfigBean getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(ShareConfigBean shareConfig) {
        this.shareConfig = shareConfig;
    }

    public ProgramInfo getProgram() {
        return program;
    }

    public void setProgram(ProgramInfo program) {
        this.program = program;
    }

    public ProgramList getProgramsMap() {
        return programsMap;
    }

    public void setProgramsMap(ProgramList programsMap) {
        this.programsMap = programsMap;
    }
}
