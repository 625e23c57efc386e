package com.belvelix.ogm;

/**
 * Small working replacement for the SDK's BuilderImpl: the mutable builder of {@link AppDescriptor}.
 * String setters reject null and the int setters mark bits 1 and 2 of setFlags; build() names every
 * missing property.
 */
public final class BuilderImpl implements AppDescriptor.Builder {
    public String storeId;
    public String bundle;
    public String version;
    public String name;
    public String installerBundle;
    public String processName;
    public int processId;
    public int userId;
    // bit 1: processId, bit 2: userId
    public byte setFlags;

    public BuilderImpl() {}

    /** Copies a built descriptor, which is complete, so both flags are set. */
    public BuilderImpl(AppDescriptor descriptor) {
        storeId = descriptor.storeId();
        bundle = descriptor.bundle();
        version = descriptor.version();
        name = descriptor.name();
        installerBundle = descriptor.installerBundle();
        processName = descriptor.processName();
        processId = descriptor.processId();
        userId = descriptor.userId();
        setFlags = 3;
    }

    @Override
    public AppDescriptor build() {
        if (setFlags == 3 && storeId != null && bundle != null && version != null && name != null
                && installerBundle != null && processName != null) {
            return new AppDescriptor(storeId, bundle, version, name, installerBundle, processName, processId, userId);
        }
        StringBuilder builder = new StringBuilder();
        if (storeId == null) builder.append(" storeId");
        if (bundle == null) builder.append(" bundle");
        if (version == null) builder.append(" version");
        if (name == null) builder.append(" name");
        if (installerBundle == null) builder.append(" installerBundle");
        if (processName == null) builder.append(" processName");
        if ((setFlags & 1) == 0) builder.append(" processId");
        if ((setFlags & 2) == 0) builder.append(" userId");
        throw new IllegalStateException("Missing required properties:" + builder);
    }

    @Override
    public AppDescriptor.Builder storeId(String storeId) {
        if (storeId == null) throw new NullPointerException("Null storeId");
        this.storeId = storeId;
        return this;
    }

    @Override
    public AppDescriptor.Builder bundle(String bundle) {
        if (bundle == null) throw new NullPointerException("Null bundle");
        this.bundle = bundle;
        return this;
    }

    @Override
    public AppDescriptor.Builder version(String version) {
        if (version == null) throw new NullPointerException("Null version");
        this.version = version;
        return this;
    }

    @Override
    public AppDescriptor.Builder name(String name) {
        if (name == null) throw new NullPointerException("Null name");
        this.name = name;
        return this;
    }

    @Override
    public AppDescriptor.Builder installerBundle(String installerBundle) {
        if (installerBundle == null) throw new NullPointerException("Null installerBundle");
        this.installerBundle = installerBundle;
        return this;
    }

    @Override
    public AppDescriptor.Builder processName(String processName) {
        if (processName == null) throw new NullPointerException("Null processName");
        this.processName = processName;
        return this;
    }

    @Override
    public AppDescriptor.Builder processId(int processId) {
        this.processId = processId;
        setFlags |= 1;
        return this;
    }

    @Override
    public AppDescriptor.Builder userId(int userId) {
        this.userId = userId;
        setFlags |= 2;
        return this;
    }
}
