/*
 * Reads and writes a ManifestSource as a nine-element structure whose descriptor is built once in
 * the static block. deserialize loops over element indices until -1, storing each value and
 * setting bit k of a mask for index k. It then hands the mask and the values to the ManifestSource
 * constructor. serialize writes fileName and sha256 unconditionally, and writes each other element
 * only when defaults are encoded or the value differs from null, false or an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import java.util.List;

public final class ManifestSourceSerializer implements DescriptorSerializer {
	public static final ManifestSourceSerializer INSTANCE = new ManifestSourceSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// The boolean is false only for fileName and sha256, the two elements serialize writes
		// unconditionally. Indices follow addElement order, 0 to 8, and must match the case
		// numbers in deserialize and serialize.
		GeneratedDescriptor builder = new GeneratedDescriptor("com.prirelin.retrotunes.core.catalog.ManifestSource", INSTANCE, 9);
		builder.addElement("fileName", false);
		builder.addElement("sha256", false);
		builder.addElement("region", true);
		builder.addElement("verified", true);
		builder.addElement("pageUrl", true);
		builder.addElement("downloadUrl", true);
		builder.addElement("archiveEntry", true);
		builder.addElement("libraries", true);
		builder.addElement("tracks", true);
		descriptor = builder;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		SerialDecoder input = decoder.beginStructure(desc);
		Lazy[] lazyArr = ManifestSource.childSerializers;
		// mask gets bit k when element k is read: an input holding only fileName, sha256 and
		// tracks yields 1 + 2 + 256 = 259.
		int mask = 0;
		boolean reading = true;
		// Elements absent from the input keep these starting values: false for verified and null
		// for the rest.
		boolean verified = false;
		String fileName = null;
		String sha256 = null;
		String region = null;
		String pageUrl = null;
		String downloadUrl = null;
		String archiveEntry = null;
		List libraries = null;
		List tracks = null;
		while (reading) {
			int index = input.decodeElementIndex(desc);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					fileName = input.decodeStringElement(desc, 0);
					mask |= 1;
					break;
				case 1:
					sha256 = input.decodeStringElement(desc, 1);
					mask |= 2;
					break;
				case 2:
					// The value read so far for this element is passed along as its previous
					// value.
					region = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, region);
					mask |= 4;
					break;
				case 3:
					verified = input.decodeBooleanElement(desc, 3);
					mask |= 8;
					break;
				case 4:
					pageUrl = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, pageUrl);
					mask |= 16;
					break;
				case 5:
					downloadUrl = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, downloadUrl);
					mask |= 32;
					break;
				case 6:
					archiveEntry = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, archiveEntry);
					mask |= 64;
					break;
				case 7:
					libraries = (List) input.decodeSerializableElement(desc, 7, (Serializer) lazyArr[7].getValue(), libraries);
					mask |= 128;
					break;
				case 8:
					tracks = (List) input.decodeSerializableElement(desc, 8, (Serializer) lazyArr[8].getValue(), tracks);
					mask |= 256;
					break;
				default:
					// Any index outside -1 to 8 aborts decoding with UnknownFieldException before
					// endStructure runs.
					throw new UnknownFieldException(index);
			}
		}
		input.endStructure(desc);
		return new ManifestSource(mask, fileName, sha256, region, verified, pageUrl, downloadUrl, archiveEntry, libraries, tracks);
	}

	@Override
	public final Serializer[] childSerializers() {
		// Order and nullability must mirror the descriptor: plain strings at 0 and 1, nullable
		// strings at 2, 4, 5 and 6, a boolean at 3, and the lazily created list serializers at 7
		// and 8.
		Lazy[] lazyArr = ManifestSource.childSerializers;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new Serializer[]{stringSerializer, stringSerializer, ResultFactory.nullable(stringSerializer), BooleanSerializer.INSTANCE, ResultFactory.nullable(stringSerializer), ResultFactory.nullable(stringSerializer), ResultFactory.nullable(stringSerializer), (Serializer) lazyArr[7].getValue(), (Serializer) lazyArr[8].getValue()};
	}

	@Override
	public final void serialize(SerialEncoder encoder, Object obj) {
		ManifestSource self = (ManifestSource) obj;
		SerialDescriptor desc = descriptor;
		SerialEncoder output = encoder.beginStructure(desc);
		Lazy[] lazyArr = ManifestSource.childSerializers;
		String fileName = self.fileName;
		List tracks = self.tracks;
		List libraries = self.libraries;
		String archiveEntry = self.archiveEntry;
		String downloadUrl = self.downloadUrl;
		String pageUrl = self.pageUrl;
		boolean verified = self.verified;
		String region = self.region;
		output.encodeStringElement(desc, 0, fileName);
		output.encodeStringElement(desc, 1, self.sha256);
		// Omitted when defaults are not encoded and region is null. The same test guards elements
		// 3 to 8, with false or an empty list as the default.
		if (output.shouldEncodeDefaults(desc) || region != null) {
			output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, region);
		}
		if (output.shouldEncodeDefaults(desc) || verified) {
			output.encodeBooleanElement(desc, 3, verified);
		}
		if (output.shouldEncodeDefaults(desc) || pageUrl != null) {
			output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, pageUrl);
		}
		if (output.shouldEncodeDefaults(desc) || downloadUrl != null) {
			output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, downloadUrl);
		}
		if (output.shouldEncodeDefaults(desc) || archiveEntry != null) {
			output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, archiveEntry);
		}
		boolean encodeDefaults = output.shouldEncodeDefaults(desc);
		EmptyList emptyList = EmptyList.INSTANCE;
		// A list equal to EmptyList.INSTANCE under ObjectUtils.areEqual is skipped unless defaults
		// are encoded.
		if (encodeDefaults || !ObjectUtils.areEqual(libraries, emptyList)) {
			output.encodeSerializableElement(desc, 7, (Serializer) lazyArr[7].getValue(), libraries);
		}
		if (output.shouldEncodeDefaults(desc) || !ObjectUtils.areEqual(tracks, emptyList)) {
			output.encodeSerializableElement(desc, 8, (Serializer) lazyArr[8].getValue(), tracks);
		}
		output.endStructure(desc);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
